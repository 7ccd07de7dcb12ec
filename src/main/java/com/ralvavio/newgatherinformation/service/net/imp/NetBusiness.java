/*
 * Builds the two ICS requests and passes them to the shared CustomHttpRequest instance. icsConfig
 * sends an empty parameter map, and upLoad sends user, token, type and data. Both go through send,
 * which sets the command name, the ICS address as URL, connect and read timeouts of 5000, and
 * method 1. send wraps the caller's callback, together with this NetBusiness, in a request
 * callback object.
 */
package com.ralvavio.newgatherinformation.service.net.imp;

import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息采集的请求：ICS配置请求和采集数据上传，发往ICS地址
 */
public class NetBusiness {

	/**
	 * One request object from getInstance serves every NetBusiness, so a new address does not
	 * create a new request layer.
	 */
	private final IHttpRequest httpRequest = CustomHttpRequest.getInstance();
	private final String address;

	public NetBusiness(String address) {
		this.address = address;
	}

	/**
	 * ICS配置请求
	 */
	public void icsConfig(IcsConfigCallBack callBack) {
		send("icsConfig", new HashMap<String, String>(), new IcsConfigRequestCallBack(this, callBack));
	}

	/**
	 * 上传一条采集数据：type为数据的种类，data为其JSON
	 */
	public void upLoad(String user, String token, String type, String data, UpLoadCallBack callBack) {
		// A HashMap accepts null values, so a null user or token is stored as it is.
		Map<String, String> params = new HashMap<String, String>();
		params.put("user", user);
		params.put("token", token);
		params.put("type", type);
		params.put("data", data);
		send("upLoad", params, new UpLoadRequestCallBack(this, callBack));
	}

	/**
	 * Both requests share these settings, so changing a timeout or the method here affects the
	 * configuration request and the uploads together.
	 */
	private void send(String command, Map<String, String> params, HttpRequestCallBack callBack) {
		BaseRequest request = new BaseRequest();
		request.setCommand(command);
		request.setUrl(address);
		request.setConnTimeout(5000);
		request.setSoTimeOut(5000);
		request.setMethod(1);
		request.setParamsMap(params);
		httpRequest.send(request, callBack);
	}
}
