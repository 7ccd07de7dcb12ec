/*
 * Share-result listener handed to each postShare call; it keeps the popup that created it and
 * ignores both the start and the completion callbacks.
 */
package com.ralvavio.formwork.popup;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

	// 监听器
	class ShareListener implements SocializeListeners.SnsPostListener {

		final SharePopup popup;

		ShareListener(SharePopup sharePopup) {
			popup = sharePopup;
		}


		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int eCode,
				SocializeEntity entity) {

		}
	}
