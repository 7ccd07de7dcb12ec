// A stand-in for the skyworth net library, written for this project.
package com.skyworth.net.imp.entity;

import java.util.Map;

/**
 * One portal request: sent to url + "/" + command with the params as a form.
 */
public class BaseRequest {

	private String url;
	private String command;
	private int connTimeout;
	private int soTimeOut;
	private int method;
	private Map<String, String> paramsMap;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	/** Milliseconds; 0 waits without limit. */
	public int getConnTimeout() {
		return connTimeout;
	}

	public void setConnTimeout(int connTimeout) {
		this.connTimeout = connTimeout;
	}

	/** Read timeout in milliseconds; 0 waits without limit. */
	public int getSoTimeOut() {
		return soTimeOut;
	}

	public void setSoTimeOut(int soTimeOut) {
		this.soTimeOut = soTimeOut;
	}

	public int getMethod() {
		return method;
	}

	/** 1 posts the params as a form body; any other method sends them as a GET query. */
	public void setMethod(int method) {
		this.method = method;
	}

	public Map<String, String> getParamsMap() {
		return paramsMap;
	}

	public void setParamsMap(Map<String, String> paramsMap) {
		this.paramsMap = paramsMap;
	}
}
