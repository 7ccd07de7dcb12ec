/*
 * Handles the stages of a remove-favorite request for a TimeshiftFragment channel. onPrepare
 * cancels any earlier remove request and tracks the new id, and each terminal callback clears it.
 * Success shows a toast, switches to the not-collected icon, removes the channel by id through
 * ChannelWriter and posts message 6 to refresh the icon. Failure and exception both show the same
 * retry toast.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.ToastUtil;

/**
 * 取消收藏频道 回调
 */
class RemoveFavoriteListener implements UserStateListener {
    final TimeshiftFragment fragment;
    final Tv tv;
    RemoveFavoriteListener (TimeshiftFragment fragment, Tv tv) {
        this.fragment = fragment;
        this.tv = tv;
    }
    @Override public void onPrepare(String requestId) {
        if (fragment.removeFavoriteRequestId != null) NetSystemManager.getInstance(fragment.getActivity()).cancelReq(fragment.removeFavoriteRequestId);
        fragment.removeFavoriteRequestId = requestId;
    }
    @Override public void onSuccess() {
        ToastUtil.showShortToast(fragment.getActivity(), "成功移除喜爱频道");
        fragment.removeFavoriteRequestId = null;
        fragment.collectImageView.setImageResource(R.drawable.full_screen_video_top_no_collect);
        // Unlike the add flow, which calls fragment.channelCollected, removal goes straight to
        // ChannelWriter with the Tv's id.
        ChannelWriter.getInstance(fragment.getActivity()).removeChannel(tv.getId());
        fragment.handler.sendEmptyMessage(6);
    }
    @Override public void onFail(int faultCode) {
        Log.i("0000", "取消频道收藏失败   ：" + faultCode);
        fragment.removeFavoriteRequestId = null;
        ToastUtil.showShortToast(fragment.getActivity(), "取消失败 请重试！");
    }

    @Override public void onExection(Exception exception) {
        Log.i("0000", "取消频道收藏异常   ：" + exception);
        fragment.removeFavoriteRequestId = null;
        ToastUtil.showShortToast(fragment.getActivity(), "取消失败 请重试！");
    }
}
