/*
 * Turns the HTTP result of the ICS configuration request into calls on an IcsConfigCallBack. A
 * reply whose parsed return code is 0 is parsed into an IcsConfigBean and handed to onSubject. Any
 * other code goes to onFail, a JSON error goes to onExection, and a failed request is reported as
 * onFail(-1).
 */
package com.ralvavio.newgatherinformation.service.net.imp;

import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.parser.IcsConfigParser;

import org.json.JSONException;

/**
 * ICS配置请求的回调处理类
 *
 */
class IcsConfigRequestCallBack extends HttpRequestCallBack{

	private final IcsConfigCallBack callBack;
	NetBusiness netBusiness;
	
	IcsConfigRequestCallBack(NetBusiness aNetBusiness, IcsConfigCallBack acallBack) {
		this.netBusiness = aNetBusiness;
		this.callBack = acallBack;
	}
	
	@Override
	public void onSuccess(String result) {
			
		IcsConfigParser parser = new IcsConfigParser();
		try {
			// The return code is read before the body is parsed, so a reply with a nonzero code
			// never reaches parserJSON.
			int ret = parser.ParseRetCode(result);
            if (ret == 0) {
				
            	MyLog.i("NetBusiness", "ret:" + ret);
            	
				IcsConfigBean icsConfigBean = parser.parserJSON(result);
				
				callBack.onSubject(icsConfigBean);
			} else {
			
				MyLog.i("NetBusiness", "ret:" + ret);
				callBack.onFail(ret);
			}

		} catch (JSONException e) {

			callBack.onExection(e);
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(Exception error, String msg) {
		// Request failures are reported with code -1; the exception and message are not passed on.
		callBack.onFail(-1);
		MyLog.e("NetBusiness", "发送请求失败");
	}
}
