package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.formwork.service.impl.AuthRequestManager;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.LoginSettings;

class MainExitCallback implements RegionCallback {
    final MainActivity activity;

    MainExitCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onRegionFound() {
    }

    @Override
    public void onRegionFailed() {
        AuthRequestManager.getInstance(activity.context).cancelAll();
        if (activity != null) {
            PlayerSettings.getInstance(activity).setRunning(false);
        } else {
            Log.i("6666", "推出前   ：" + activity.context + "     " + activity);
        }
        LoginSettings.getInstance(activity).setExited(true);
        ImageLoader.getInstance().destroy();
        AppManager.getInstance().exitApp((Context) activity);
    }
}
