/*
 * Handles the result of the look-back fragment's add-to-favourites request. The request token is
 * kept in owner.pendingTitle; onPrepare first cancels any earlier token, and every outcome clears
 * it. On success it shows a toast, sets the collected icon, saves the current channel and posts
 * message 6.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtil;

class FavoriteAddListener implements UserStateListener {

	final LookBackControllerFragment owner;

	FavoriteAddListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String pendingAuthToken_tv) {
		if (owner.pendingTitle != null) {
			NetSystemManager.getInstance(owner.getActivity()).cancelReq(owner. pendingTitle);
		}
		owner. pendingTitle = pendingAuthToken_tv;
	}

	@Override
	public void onFail(int returnCode) {
		Log.i("0000", "tv 收藏失败   ："+returnCode);
		owner. pendingTitle = null;
		// Code 1 posts message 5, which WindowHandler maps to requestTvRemove for the current
		// channel. Code 0 only logs, and any other code shows a retry toast.
		if (returnCode == 1) {
			owner.handler.sendEmptyMessage(5);
		} else if (returnCode == 0) {
			Log.i("TGH", "收藏成功");
		} else {
			ToastUtil.showShortToast(owner.getActivity(), "添加失败 请重试！");
		}
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "tv 收藏异常   ："+e);
		owner.pendingTitle = null;
		ToastUtil.showShortToast(owner.getActivity(), "添加失败 请重试！");
	}

	@Override
	public void onSuccess() {
		ToastUtil.showShortToast(owner.getActivity(), "成功添加喜爱频道");
		owner.pendingTitle = null;
		owner.collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
		owner.saveFavorite(PlayerSettings2.getCurrentTv());
		owner.handler.sendEmptyMessage(6);
	}

}
