/*
 * Turns the HTTP result of an upload request into calls on an UpLoadCallBack, using
 * IcsConfigParser only to read the return code. Code 0 is success, other codes go to onFail, JSON
 * errors go to onExection, and a failed request is reported as onFail(-1).
 */
package com.ralvavio.newgatherinformation.service.net.imp;

import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;
import com.ralvavio.newgatherinformation.service.parser.IcsConfigParser;

import org.json.JSONException;

/**
 * 上传请求的回调处理类
 */

class UpLoadRequestCallBack extends HttpRequestCallBack{

	private final UpLoadCallBack devCallBack;
	NetBusiness netBusiness;
	
	UpLoadRequestCallBack(NetBusiness aNetBusiness, UpLoadCallBack aDevcallBack) {
		this.netBusiness = aNetBusiness;
		this.devCallBack = aDevcallBack;
	}
	
	@Override
	public void onSuccess(String result) {
			
		IcsConfigParser parser = new IcsConfigParser();
		try {
			int code = parser.ParseRetCode(result);
            if (code == 0) {
				
				// The code is 0 in this branch, so the success string is always "0".
				devCallBack.onSuccess(code + "");
			} else {
			
				devCallBack.onFail(code);
			}

		} catch (JSONException e) {

			devCallBack.onExection(e);
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(Exception error, String msg) {
		// As in the ICS callback, the exception and message are dropped and only -1 is reported.
		devCallBack.onFail(-1);
		MyLog.e("NetBusiness", "发送请求失败");
	}
}
