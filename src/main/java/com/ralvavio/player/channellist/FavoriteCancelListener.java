/*
 * Tracks one request to remove the playing channel from the favourites on the lookback controls.
 * onPrepare records the request in owner.pendingImage, cancelling any older one, and each ending
 * clears it. A success updates the star icon, the channel list kept on the device and the
 * favourites.
 */
package com.ralvavio.player.channellist;

import com.sh.pangea.jx.R;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.ToastUtil;

/** The result of removing the lookback programme's channel from the favourites. */
class FavoriteCancelListener implements UserStateListener {

	final LookBackControllerFragment owner;

	FavoriteCancelListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String requestId) {
		// Only the latest removal stays pending.
		if (owner.pendingImage != null) {
			NetSystemManager.getInstance(owner.getActivity()).cancelReq(owner.pendingImage);
		}
		owner.pendingImage = requestId;
	}

	@Override
	public void onFail(int returnCode) {
		// A failure and an exception give the same toast and leave the icon as it was.
		owner.pendingImage = null;
		ToastUtil.showShortToast(owner.getActivity(), "取消失败 请重试！");
	}

	@Override
	public void onExection(Exception e) {
		owner.pendingImage = null;
		ToastUtil.showShortToast(owner.getActivity(), "取消失败 请重试！");
	}

	@Override
	public void onSuccess() {
		ToastUtil.showShortToast(owner.getActivity(), "成功移除喜爱频道");
		owner.pendingImage = null;
		owner.collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
		// Removes the playing channel's id from the list kept on the device so that it agrees with
		// the removal.
		ChannelWriter.getInstance(owner.getActivity()).remove(PlayerSettings2.getCurrentTv().getId());
		// Message 6 makes WindowHandler reload the favourites.
		owner.handler.sendEmptyMessage(6);
	}
}
