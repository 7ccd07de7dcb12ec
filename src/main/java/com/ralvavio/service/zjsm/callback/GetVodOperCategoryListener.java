/*
 * Callback pair for the operation category request: onPrepare receives the request id string,
 * onSuccess the parsed category list.
 */
package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of an operation category query.
 */
public interface GetVodOperCategoryListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<VodCategory> categories);
}
