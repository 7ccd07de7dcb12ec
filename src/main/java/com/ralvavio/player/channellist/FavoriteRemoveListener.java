/*
 * Handles the result of ChannelControlFragment's remove-from-favourites request and keeps its
 * token in owner.pendingUrl. onPrepare cancels any earlier token before storing the new one.
 * Failure and exception both clear the token and show a retry toast.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.ToastUtil;

class FavoriteRemoveListener implements UserStateListener{

	final ChannelControlFragment owner;

	FavoriteRemoveListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String pendingAuthToken_tv) {
		if(owner.pendingUrl != null)
		{
			NetSystemManager.getInstance(owner.getActivity()).cancelReq(owner.pendingUrl);
		}
		owner.pendingUrl = pendingAuthToken_tv;
	}

	@Override
	public void onFail(int returnCode) {
		Log.i("0000", "取消频道收藏失败   ："+returnCode);
		owner.pendingUrl = null;
		ToastUtil.showShortToast(owner.getActivity(), "取消失败 请重试！");
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "取消频道收藏异常   ："+e);
		owner.pendingUrl = null;
		ToastUtil.showShortToast(owner.getActivity(), "取消失败 请重试！");
	}

	@Override
	public void onSuccess() {
		ToastUtil.showShortToast(owner.getActivity(), "成功移除喜爱频道");
		owner.pendingUrl = null;
		owner.collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
		// Deletes the current channel's id from the local ChannelWriter store, so
		// PlayerSettings2.getCurrentTv() must be non-null here. Message 6 then makes
		// ControlHandler reload the programme list.
		ChannelWriter.getInstance(owner.getActivity()).remove(PlayerSettings2.getCurrentTv().getId());
		
		
		owner.handler.sendEmptyMessage(6);
	}

	
}
