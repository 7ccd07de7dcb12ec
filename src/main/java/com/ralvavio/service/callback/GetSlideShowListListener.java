/*
 * Gets the sent request's id first, then the slide shows, or null without data.
 */
package com.ralvavio.service.callback;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a slide show query.
 */
public interface GetSlideShowListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<SlideShow> slideShows);
}
