package com.ralvavio.service.callback;

import com.ralvavio.bean.SlideShow;
import java.util.List;

/**
 * Result of a slide show query.
 */
public interface GetSlideShowListListener {
	void onPrepare(String requestId);

	void onSuccess(List<SlideShow> slideShows);

	void onFail(int retCode);

	void onExection(Exception e);
}
