// Stand-in for xUtils 2 (com.lidroid.xutils): HttpUtils.send does the request with
// HttpURLConnection on a background thread and reports to the callback on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

	private static final int TIMEOUT_MS = 15 * 1000;

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "HttpUtils");
			t.setDaemon(true);
			return t;
		}
	});

	/**
	 * The method argument is ignored in this stub: request always sends a POST with the params in
	 * the body, unlike xUtils, which sends the request with the HttpMethod it is given.
	 */
	public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final ResponseInfo<String> info = request(url, params);
					main.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(info);
						}
					});
				} catch (final HttpException e) {
					main.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, e.getMessage());
						}
					});
				}
			}
		});
	}

	/** POSTs params to url; an answer other than 2xx or no answer at all is an HttpException. */
	private static ResponseInfo<String> request(String url, RequestParams params) throws HttpException {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			byte[] body;
			if (params != null && params.isMultipart()) {
				String boundary = "----xutils" + System.nanoTime();
				conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
				body = multipart(params, boundary);
			} else {
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				body = urlEncoded(params).getBytes("UTF-8");
			}
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			int status = conn.getResponseCode();
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			String text = in == null ? "" : new String(readAll(in), "UTF-8");
			if (status < 200 || status >= 300) {
				throw new HttpException(status + " " + conn.getResponseMessage() + ": " + text, null);
			}
			return new ResponseInfo<String>(text);
		} catch (IOException e) {
			throw new HttpException(e.toString(), e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static String urlEncoded(RequestParams params) throws IOException {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Object[] p : params.getBodyParams()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode((String) p[0], "UTF-8")).append('=');
				sb.append(p[1] == null ? "" : URLEncoder.encode(p[1].toString(), "UTF-8"));
			}
		}
		return sb.toString();
	}

	private static byte[] multipart(RequestParams params, String boundary) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Object[] p : params.getBodyParams()) {
			StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n");
			head.append("Content-Disposition: form-data; name=\"").append(p[0]).append('"');
			if (p[1] instanceof File) {
				File file = (File) p[1];
				head.append("; filename=\"").append(file.getName()).append("\"\r\n");
				head.append("Content-Type: application/octet-stream\r\n\r\n");
				out.write(head.toString().getBytes("UTF-8"));
				FileInputStream in = new FileInputStream(file);
				out.write(readAll(in));
			} else {
				head.append("\r\n\r\n");
				out.write(head.toString().getBytes("UTF-8"));
				out.write((p[1] == null ? "" : p[1].toString()).getBytes("UTF-8"));
			}
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		return out.toByteArray();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
