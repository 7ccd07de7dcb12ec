package com.ralvavio.newgatherinformation.service.callback;

import com.ralvavio.newgatherinformation.bean.IcsConfigBean;

/**
 * Result of the gathering configuration request.
 */
public interface IcsConfigCallBack {
	void onSubject(IcsConfigBean config);

	void onFail(int retCode);

	void onExection(Exception e);
}
