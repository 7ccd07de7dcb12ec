/*
 * Queries the portal configuration service for its configuration version and for a region's portal
 * addresses. initPortalConfig must run first, because both requests read the stored address and
 * getProjectList also sends the stored terminal type. Each request builds its parameters and hands
 * a Reply to PortalRequest.send through the private send. It then calls the listener's onPrepare
 * with the hash of the returned id. Later, the Reply's onData parses the data field for onSuccess.
 */
package com.ralvavio.service.portalconfig.net.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.service.PortalRequest;
import com.ralvavio.service.PortalRequest.Reply;
import com.ralvavio.service.portalconfig.callback.GetProjectListLisenter;
import com.ralvavio.service.portalconfig.callback.GetProjectVersionListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Portal configuration client: the configuration version and the portal addresses of a region.
 * Requests carry no token and are answered as PortalRequest reads them. The listeners take the
 * request id as a number, its hash.
 */
public class NetPortalConfigManager {

	IHttpRequest httpRequest;
	/** 配置门户地址 */
	String portalAddress;
	/** 终端类型 */
	String terminalType;
	/**
	 * Single shared instance; the Context passed to getInstance is not used.
	 */
	private static volatile NetPortalConfigManager mInstance;

	public static synchronized NetPortalConfigManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new NetPortalConfigManager();
		}
		return mInstance;
	}

	private NetPortalConfigManager() {
		httpRequest = CustomHttpRequest.getInstance();
	}

	public void initPortalConfig(String portalAddress, String terminalType) {
		this.portalAddress = portalAddress;
		this.terminalType = terminalType;
	}

	/**
	 * 获取配置版本号
	 */
	public void getProjectVersion(int connTimeout, int soTimeout, final GetProjectVersionListener listener) {
		// Sends an empty parameter map with no token, only the command.
		String id = send("projectVersion", new HashMap<String, String>(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				listener.onSuccess(reply.getString("data"));
			}
		});
		// onPrepare runs after send has returned, with the id's hashCode because this listener
		// takes an int.
		listener.onPrepare(id.hashCode());
	}

	/**
	 * 获取区域的各门户地址
	 * 
	 * @param regionKey
	 *            区域标识，如"jx-0-0"
	 */
	public void getProjectList(String regionKey, int connTimeout, int soTimeout,
			final GetProjectListLisenter listener) {
		Map<String, String> params = new HashMap<String, String>();
		PortalRequest.put(params, "regionKey", regionKey);
		PortalRequest.put(params, "terminalType", terminalType);
		String id = send("projectList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				// Gson maps the data object's JSON text onto PortalAddress; a missing or
				// non-object data field throws JSONException out of onData.
				listener.onSuccess(new Gson().fromJson(reply.getJSONObject("data").toString(),
						PortalAddress.class));
			}
		});
		listener.onPrepare(id.hashCode());
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			Reply reply) {
		return PortalRequest.send(httpRequest, portalAddress, command, params, connTimeout, soTimeout, reply);
	}
}
