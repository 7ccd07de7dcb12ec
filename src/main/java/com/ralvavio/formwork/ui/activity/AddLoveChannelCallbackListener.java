/*
 * Receives the outcome of a favourite-channel update request and reports it to
 * AddLoveChannelActivity. onPrepare records the label of the request in flight in the activity's
 * tempLabel. Each outcome callback clears tempLabel and then posts MSG_SAVED or MSG_SAVE_FAILED to
 * the activity's handler, and the two failure paths also show a short toast.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.view.ToastUtil;

class AddLoveChannelCallbackListener implements CallBackListener {

    final AddLoveChannelActivity activity;

    AddLoveChannelCallbackListener(AddLoveChannelActivity activity)
    {
        this.activity = activity;
    }

    public void onExection(Exception paramException)
    {
        ToastUtil.showShortToast(activity.context, "更新喜爱频道失败");
        activity.tempLabel = null;
        activity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_SAVE_FAILED);
    }

    public void onFail(int paramInt)
    {
        ToastUtil.showShortToast(activity.context, "更新喜爱频道失败");
        activity.tempLabel = null;
        // Code -2 also starts an automatic login before MSG_SAVE_FAILED is sent.
        if(paramInt == -2)
            LoginManager.getInstance(activity.context).autoLogin();
        activity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_SAVE_FAILED);
    }

    public void onPrepare(String paramString)
    {
        // A non-null tempLabel means an earlier request has not reported back yet, so
        // NetSystemManager cancels it before the new label takes its place.
        if(activity.tempLabel == null)
        {
            activity.tempLabel = paramString;
        } else
        {
            NetSystemManager.getInstance(activity.context).cancelReq(activity.tempLabel);
            activity.tempLabel = paramString;
        }
    }

    public void onSuccess()
    {
        activity.tempLabel = null;
        activity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_SAVED);
    }
}
