/*
 * Handles the stages of an add-favorite request for a TimeshiftFragment channel. onPrepare keeps
 * one request in flight by cancelling any earlier one and recording the new id, and each terminal
 * callback clears that id. Success shows a toast, switches to the collected icon, records the
 * channel and posts message 6 to the fragment's handler to refresh the icon.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtil;

/**
 * 添加收藏频道 回调 监听器
 */
class AddFavoriteListener implements UserStateListener {
    final TimeshiftFragment fragment;
    final Tv tv;
    AddFavoriteListener (TimeshiftFragment fragment, Tv tv) {
        this.fragment = fragment;
        this.tv = tv;
    }
    @Override public void onPrepare(String requestId) {
        // Cancelling before overwriting keeps a second tap from leaving the first request
        // untracked.
        if (fragment.addFavoriteRequestId != null) NetSystemManager.getInstance(fragment.getActivity()).cancelReq(fragment.addFavoriteRequestId);
        fragment.addFavoriteRequestId = requestId;
    }
    @Override public void onSuccess() {
        ToastUtil.showShortToast(fragment.getActivity(), "成功添加喜爱频道");
        fragment.addFavoriteRequestId = null;
        fragment.collectImageView.setImageResource(R.drawable.full_screen_video_top_collect);
        fragment.channelCollected(tv);
        fragment.handler.sendEmptyMessage(6);
    }

    @Override public void onFail(int faultCode) {
        Log.i("0000", "tv 收藏失败   ：" + faultCode);
        fragment.addFavoriteRequestId = null;
        // Fault code 1 posts message 3 instead of a toast, and code 0 gives no feedback at all.
        if (faultCode == 1) {
            fragment.handler.sendEmptyMessage(3);
        } else if (faultCode != 0) {
            ToastUtil.showShortToast(fragment.getActivity(), "添加失败 请重试！");
        }
    }

    @Override public void onExection(Exception exception) {
        Log.i("0000", "tv 收藏异常   ：" + exception);
        fragment.addFavoriteRequestId = null;
        ToastUtil.showShortToast(fragment.getActivity(), "添加失败 请重试！");
    }
}
