// A stand-in for the skyworth net library, written for this project.
package com.skyworth.net.imp.callback;

/**
 * Receives the outcome of one request, on the main thread.
 */
public abstract class HttpRequestCallBack {

	/** The response body. */
	public abstract void onSuccess(String result);

	public abstract void onFailure(Exception error, String msg);
}
