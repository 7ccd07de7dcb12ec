package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VodCategory;
import java.util.List;

/**
 * Result of a sub-category query, with the total count.
 */
public interface GetVodCategoryListListener {
	void onPrepare(String requestId);

	void onSuccess(List<VodCategory> categories, int total);

	void onFail(int retCode);

	void onExection(Exception e);
}
