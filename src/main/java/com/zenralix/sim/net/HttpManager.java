/*
 * Lazily creates one shared FinalHttp client on the first request and returns that same instance
 * to later callers.
 */
package com.zenralix.sim.net;

import net.tsz.afinal.FinalHttp;

public class HttpManager {
	
	private static FinalHttp finalHttp;
	
	public static FinalHttp getInstance() {
		if (finalHttp == null) {
			finalHttp = new FinalHttp();
		}
		return finalHttp;
	}
}
