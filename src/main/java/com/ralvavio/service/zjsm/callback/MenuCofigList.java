package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of the VOD menu configuration query.
 */
public interface MenuCofigList extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<MenueConfig> menueConfigs);
}
