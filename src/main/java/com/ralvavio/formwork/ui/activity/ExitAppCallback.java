/*
 * Shuts the application down when the region callback reports failure, while onRegionFound does
 * nothing. It cancels pending network requests, marks the player as not running and the login
 * settings as exited, destroys the shared image loader, and then asks AppManager to exit using the
 * activity as the context.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.LoginSettings;

class ExitAppCallback implements RegionCallback {
    final MainActivity activity;

    ExitAppCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onRegionFound() {
    }

    @Override
    public void onRegionFailed() {
        NetSystemManager.getInstance(activity.context).cancelReq();
        if (activity != null) {
            PlayerSettings.getInstance(activity).setRunning(false);
        } else {
            Log.i("6666", "推出前   ：" + activity.context + "     " + activity);
        }
        LoginSettings.getInstance(activity).setExited(true);
        // The shared ImageLoader is destroyed just before exit, so any later image load would need
        // it initialised again.
        ImageLoader.getInstance().destroy();
        AppManager.getInstance().exitApp((Context) activity);
    }
}
