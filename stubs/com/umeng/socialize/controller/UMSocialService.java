// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

/**
 * A share cannot be done here, so every post ends as cancelled.
 */
public class UMSocialService {

	/** The code a post ends with when the user backs out of it. */
	private static final int CODE_CANCELLED = 40000;

	UMSocialService(String descriptor) {
	}

	public void setShareMedia(BaseShareContent content) {
	}

	/** Calls onStart now and onComplete with CODE_CANCELLED later, on the main thread. */
	public void postShare(Context context, final SHARE_MEDIA platform, final SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(platform, CODE_CANCELLED, new SocializeEntity());
			}
		});
	}
}
