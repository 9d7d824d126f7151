/*
 * Stand-in for afinal's AjaxCallBack (the afinal library is not served by any package registry).
 * Only the members this app calls: each is a no-op that callers override.
 */
package net.tsz.afinal.http;

public class AjaxCallBack<T> {

	/** Called on the main thread before the request goes out. */
	public void onStart() {
	}

	/** Called on the main thread with the body of a 2xx answer. */
	public void onSuccess(T t) {
	}

	/** Called on the main thread when no 2xx answer came: errorNo is the HTTP status, or 0. */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
