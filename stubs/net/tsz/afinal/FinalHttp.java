/*
 * Stand-in for afinal's FinalHttp (the afinal library is not served by any package registry).
 * Real HTTP with HttpURLConnection on a background thread; the callbacks run on the main looper.
 * One client keeps its cookies, so a session opened by one call reaches the later ones.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinalHttp {

	private final CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

	public void get(String url, AjaxCallBack<String> callBack) {
		send("GET", url, null, null, callBack);
	}

	/**
	 * A null contentType sends the entity's own content type.
	 */
	public void post(String url, HttpEntity entity, String contentType, AjaxCallBack<String> callBack) {
		send("POST", url, entity, contentType, callBack);
	}

	private void send(final String method, final String url, final HttpEntity entity,
			final String contentType, final AjaxCallBack<String> callBack) {
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(callBack::onStart);
		new Thread(() -> {
			int status = 0;
			try {
				// Non-ASCII characters of the URL (a search term) go out percent-encoded as UTF-8.
				URI uri = new URI(url);
				HttpURLConnection conn = (HttpURLConnection) new URI(uri.toASCIIString()).toURL().openConnection();
				conn.setRequestMethod(method);
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(30000);
				for (Map.Entry<String, List<String>> header : cookies.get(uri, new HashMap<>()).entrySet()) {
					if (!header.getValue().isEmpty()) {
						conn.setRequestProperty(header.getKey(), String.join("; ", header.getValue()));
					}
				}
				if (entity != null) {
					String type = contentType != null ? contentType
							: entity.getContentType() != null ? entity.getContentType().getValue() : null;
					if (type != null) {
						conn.setRequestProperty("Content-Type", type);
					}
					conn.setDoOutput(true);
					try (OutputStream out = conn.getOutputStream()) {
						entity.writeTo(out);
					}
				}
				status = conn.getResponseCode();
				cookies.put(uri, conn.getHeaderFields());
				InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
				String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
				conn.disconnect();
				final int code = status;
				if (code >= 200 && code < 300) {
					handler.post(() -> callBack.onSuccess(body));
				} else {
					handler.post(() -> callBack.onFailure(new IOException("HTTP " + code), code, body));
				}
			} catch (Exception e) {
				final int code = status;
				handler.post(() -> callBack.onFailure(e, code, String.valueOf(e.getMessage())));
			}
		}).start();
	}
}
