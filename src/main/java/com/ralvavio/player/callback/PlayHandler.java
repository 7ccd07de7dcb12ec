/*
 * Runs the playback that the callbacks prepare by storing objects in PlayAuthManager fields and
 * posting a message code. The no-argument Handler constructor binds this handler to the Looper of
 * the thread that creates it, so all playback starts on that thread. Each case checks its pending
 * object and does nothing when it is null. Codes 1 and 6 read pendingEpg, 2 and 3 read pendingTv,
 * and 4 and 5 read pendingVod.
 */
package com.ralvavio.player.callback;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.view.ToastUtil;

class PlayHandler extends Handler {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Instantiates a new play handler.
     * 
     * @param player the player
     */
    PlayHandler(final PlayAuthManager player) {
        this.player = player;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Codes match those posted by MultiRateCallback2 and the VOD rate callbacks. Unknown codes
        // are ignored.
        switch (msg.what) {
            case 1:

                if (player.pendingEpg != null) {
                    PlayDispatcher.getInstance().dispatch(player.playbackMode, 2, null, player.pendingEpg, null, 0);
                }
                break;
            case 2:

                if (player.pendingTv != null) {
                    player.startLiveChannel(player.playbackMode, player.pendingTv);
                }
                break;
            case 3:

                if (player.pendingTv != null) {
                    // Time-shift shows the "entering time-shift" toast, then starts live play at
                    // player.pendingTvIndex.
                    ToastUtil.showShortToast(player.context, "进入时移状态");
                    player.startLivePlayWithIndex(player.pendingTv, player.playbackMode, player.pendingTvIndex);
                }
                break;
            case 4:

                // 鉴权成功后播放
                if (player.pendingVod != null) {
                    Log.i("0000", "鉴权后的contentID   ：" + player.pendingVod.getContentID());
                    // VOD cases take the play flag from PlayerSettings2, not from
                    // player.playbackMode. Case 4 passes the VOD in the third argument, while case
                    // 5 passes it in the fifth.
                    PlayDispatcher.getInstance().dispatch(PlayerSettings2.getPlayFlag(), 4, player.pendingVod, player.vodSeriesIndex);
                }
                break;
            case 6:

                // 鉴权回看后播放
                if(player.pendingEpg != null){
                    player.launchLookbackPlayer(player.pendingEpg);
                }
                break;
            case 5:

                if (player.pendingVod != null) {
                    Log.i("0000", "鉴权后的contentID   ：" + player.pendingVod.getContentID());
                    PlayDispatcher.getInstance().dispatch(PlayerSettings2.getPlayFlag(), 4, null, null, player.pendingVod,
                                    player.vodSeriesIndex);
                }
                break;
            default:
                break;
        }
    }
}
