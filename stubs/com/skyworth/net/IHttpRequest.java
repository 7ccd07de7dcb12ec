// A stand-in for the skyworth net library, written for this project.
package com.skyworth.net;

import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;

/**
 * Sends portal requests in the background.
 */
public interface IHttpRequest {

	/**
	 * Starts the request and returns its id at once; the callback runs later on the main thread.
	 */
	String send(BaseRequest request, HttpRequestCallBack callBack);

	/** A cancelled request delivers nothing. False if the id is unknown or already delivered. */
	boolean cancel(String requestId);

	void cancelAll();
}
