package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VodCategory;
import java.util.List;

/**
 * Result of an operation category query.
 */
public interface GetVodOperCategoryListener {
	void onPrepare(String requestId);

	void onSuccess(List<VodCategory> categories);

	void onFail(int retCode);

	void onExection(Exception e);
}
