// A stand-in for the skyworth net library, written for this project.
package com.skyworth.net.imp;

import android.os.Handler;
import android.os.Looper;

import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * HTTP client over HttpURLConnection. Requests run on a thread pool and their callbacks run on the
 * main thread, unless the request was cancelled first.
 */
public class CustomHttpRequest implements IHttpRequest {

	private static final int METHOD_POST = 1;
	private static final CustomHttpRequest instance = new CustomHttpRequest();

	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, FutureTask<Void>> pending = new ConcurrentHashMap<String, FutureTask<Void>>();
	private final AtomicInteger nextId = new AtomicInteger();

	public static CustomHttpRequest getInstance() {
		return instance;
	}

	@Override
	public String send(final BaseRequest request, final HttpRequestCallBack callBack) {
		final String id = "req" + nextId.incrementAndGet();
		FutureTask<Void> task = new FutureTask<Void>(new Runnable() {
			@Override
			public void run() {
				try {
					final String body = execute(request);
					deliver(id, new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(body);
						}
					});
				} catch (final Exception e) {
					deliver(id, new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, e.getMessage());
						}
					});
				}
			}
		}, null);
		// Registered before it runs, so the result always finds its entry.
		pending.put(id, task);
		executor.execute(task);
		return id;
	}

	private void deliver(final String id, final Runnable result) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (pending.remove(id) != null) {
					result.run();
				}
			}
		});
	}

	private String execute(BaseRequest request) throws IOException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : request.getParamsMap().entrySet()) {
			if (e.getValue() == null) {
				continue;
			}
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		String address = request.getUrl() + "/" + request.getCommand();
		boolean post = request.getMethod() == METHOD_POST;
		if (!post && form.length() > 0) {
			address += "?" + form;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
		try {
			conn.setConnectTimeout(request.getConnTimeout());
			conn.setReadTimeout(request.getSoTimeOut());
			if (post) {
				byte[] data = form.toString().getBytes(StandardCharsets.UTF_8);
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				conn.setFixedLengthStreamingMode(data.length);
				OutputStream out = conn.getOutputStream();
				out.write(data);
				out.close();
			}
			int code = conn.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			in.close();
			return new String(body.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			conn.disconnect();
		}
	}

	@Override
	public boolean cancel(String requestId) {
		FutureTask<Void> task = pending.remove(requestId);
		if (task == null) {
			return false;
		}
		task.cancel(true);
		return true;
	}

	@Override
	public void cancelAll() {
		for (String id : pending.keySet()) {
			cancel(id);
		}
	}
}
