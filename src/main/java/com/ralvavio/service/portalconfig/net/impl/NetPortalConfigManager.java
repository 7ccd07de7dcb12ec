package com.ralvavio.service.portalconfig.net.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.service.portalconfig.callback.GetProjectListLisenter;
import com.ralvavio.service.portalconfig.callback.GetProjectVersionListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Portal configuration client: the configuration version and the portal addresses of a region.
 * The reply reads {"ret":code,"data":...}: 0 hands data to onSuccess, any other code goes to
 * onFail, and an unreadable reply or a transport failure goes to onExection. The listeners take
 * the request id as a number, its hash.
 */
public class NetPortalConfigManager {

	IHttpRequest httpRequest;
	/** 配置门户地址 */
	String portalAddress;
	/** 终端类型 */
	String terminalType;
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
		Map<String, String> params = new HashMap<String, String>();
		String id = send("projectVersion", params, connTimeout, soTimeout, new HttpRequestCallBack() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject reply = new JSONObject(result);
					int ret = reply.getInt("ret");
					if (ret == 0) {
						listener.onSuccess(reply.getString("data"));
					} else {
						listener.onFail(ret);
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception error, String msg) {
				listener.onExection(error);
			}
		});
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
		if (regionKey != null) {
			params.put("regionKey", regionKey);
		}
		if (terminalType != null) {
			params.put("terminalType", terminalType);
		}
		String id = send("projectList", params, connTimeout, soTimeout, new HttpRequestCallBack() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject reply = new JSONObject(result);
					int ret = reply.getInt("ret");
					if (ret == 0) {
						listener.onSuccess(new Gson().fromJson(reply.getJSONObject("data").toString(),
								PortalAddress.class));
					} else {
						listener.onFail(ret);
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception error, String msg) {
				listener.onExection(error);
			}
		});
		listener.onPrepare(id.hashCode());
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			HttpRequestCallBack callBack) {
		BaseRequest request = new BaseRequest();
		request.setCommand(command);
		request.setUrl(portalAddress);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
		return httpRequest.send(request, callBack);
	}
}
