/*
 * Handles the result of ChannelControlFragment's request to add the current channel to favourites.
 * onPrepare stores the request token in owner.pendingName, and every outcome clears it again. On
 * success it shows a toast, sets the collected icon, saves the channel locally and posts message
 * 6. Failure code 1 posts message 3, which ControlHandler maps to addFavorite.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtil;

class ChannelFavoriteAddListener implements UserStateListener {

	final ChannelControlFragment owner;

	ChannelFavoriteAddListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String pendingAuthToken_tv) {
		if (owner.pendingName != null) {
			NetSystemManager.getInstance(owner.getActivity()).cancelReq(owner.pendingName);
		}
		owner.pendingName = pendingAuthToken_tv;
	}

	@Override
	public void onFail(int returnCode) {
		Log.i("0000", "tv 收藏失败   ："+returnCode);
		owner.pendingName = null;
		if (returnCode == 1) {
			owner.handler.sendEmptyMessage(3);
		} else if (returnCode == 0) {
			Log.i("TGH", "收藏成功");
		}
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "tv 收藏异常   ："+e);
		owner.pendingName = null;
	}

	@Override
	public void onSuccess() {
		ToastUtil.showShortToast(owner.getActivity(), "成功添加喜爱频道");
		owner.pendingName = null;
		owner.collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
		owner. saveLocalFavorite(PlayerSettings2.getCurrentTv());
		owner.handler.sendEmptyMessage(6);
	}

}
