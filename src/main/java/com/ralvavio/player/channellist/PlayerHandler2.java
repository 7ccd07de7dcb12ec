/*
 * Runs full-screen player UI work on the handler's thread, keyed by the message's what value. Code
 * 0 hides the volume and brightness overlay, 2 requests timeshift authorization for the current Tv
 * at a position, 3 and 4 show toasts that fast forward or going back is unavailable, and 5 plays a
 * timeshift URL carried in obj. Other codes are ignored.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.zero.tools.debug.Logs;

class PlayerHandler2 extends Handler {

    final FullScreenPlayerFragment owner;

    PlayerHandler2(FullScreenPlayerFragment fragment) { owner = fragment; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                owner.operationVolumeBrightness.setVisibility(View.GONE);
                break;
            case 2:
                Logs.i("时移开始时间：" + TimeUtil.now());
                // Uses the message's "position" extra and falls back to the fragment's
                // seekPosition.
                int position = msg.getData().getInt("position", owner.seekPosition);
                // Without a current Tv the timeshift request is skipped silently.
                Tv tv = PlayerSettings2.getCurrentTv();
                if (tv != null) {
                    PlayAuthManager.getInstance(owner.getActivity()).authorizeTimeshift(true, tv, position);
                }
                break;
            case 3:
                String fwd = owner.getResources().getString(R.string.playe_online_no_fast_forward);
                owner.showToast(fwd);
                break;
            case 4:
                String back = owner.getResources().getString(R.string.playe_online_no_back);
                owner.showToast(back);
                break;
            case 5:
                // Only a String obj is played; any other payload leaves playback unchanged.
                if (msg != null && msg.obj != null && msg.obj instanceof String) {
                    String url = (String) msg.obj;
                    owner.playTimeShift(url);
                }
                break;
        }
    }
}
