package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a sub-category query, with the total count.
 */
public interface GetVodCategoryListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<VodCategory> categories, int total);
}
