package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.MenueConfig;
import java.util.List;

/**
 * Result of the VOD menu configuration query.
 */
public interface MenuCofigList {
	void onPrepare(String requestId);

	void onSuccess(List<MenueConfig> menueConfigs);

	void onFail(int retCode);

	void onExection(Exception e);
}
