package com.ralvavio.service;

import com.google.gson.Gson;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * How the portal clients send a request and read its reply. A request posts its params to
 * address/command, with the token when one is set; the reply reads {"ret":code,"total":n,"data":...}.
 */
public final class PortalRequest {

	/**
	 * What every request listener is told when no result comes.
	 */
	public interface Listener {
		void onFail(int retCode);

		void onExection(Exception e);
	}

	/**
	 * The listener of a request that answers with its status only.
	 */
	public interface StateListener extends Listener {
		void onPrepare(String requestId);

		void onSuccess();
	}

	private PortalRequest() {
	}

	/**
	 * The portal's address with its type ("/EPGPORTAL" etc.) appended unless it already has it.
	 */
	public static String address(String server, String type) {
		return server.contains(type) ? server : server + type;
	}

	public static Map<String, String> params(String token) {
		Map<String, String> params = new HashMap<String, String>();
		if (token != null) {
			params.put("token", token);
		}
		return params;
	}

	/**
	 * Empty values are left out.
	 */
	public static void put(Map<String, String> params, String key, String value) {
		if (value != null && value.length() > 0) {
			params.put(key, value);
		}
	}

	/**
	 * The "data" of a reply as the given type, or null when the reply has none.
	 */
	public static <T> T data(JSONObject reply, Type type) {
		Object data = reply.opt("data");
		return data == null || data == JSONObject.NULL ? null : new Gson().<T> fromJson(data.toString(), type);
	}

	/**
	 * Returns the request id.
	 */
	public static String send(IHttpRequest httpRequest, String address, String command,
			Map<String, String> params, int connTimeout, int soTimeout, HttpRequestCallBack callBack) {
		BaseRequest request = new BaseRequest();
		request.setCommand(command);
		request.setUrl(address);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
		return httpRequest.send(request, callBack);
	}

	public static Reply stateReply(final StateListener listener) {
		return new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess();
			}
		};
	}

	/**
	 * Reads the status of a reply: 0 goes to onData, any other code to the listener's onFail, and
	 * an unreadable reply or a transport failure to its onExection.
	 */
	public abstract static class Reply extends HttpRequestCallBack {

		private final Listener listener;

		public Reply(Listener listener) {
			this.listener = listener;
		}

		protected abstract void onData(JSONObject reply) throws JSONException;

		protected void onRet(int ret, JSONObject reply) throws JSONException {
			if (ret == 0) {
				onData(reply);
			} else {
				listener.onFail(ret);
			}
		}

		@Override
		public void onSuccess(String result) {
			try {
				JSONObject reply = new JSONObject(result);
				onRet(reply.getInt("ret"), reply);
			} catch (JSONException e) {
				listener.onExection(e);
			}
		}

		@Override
		public void onFailure(Exception error, String msg) {
			listener.onExection(error);
		}
	}
}
