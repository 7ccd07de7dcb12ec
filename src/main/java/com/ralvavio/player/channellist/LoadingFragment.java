/*
 * Shows a loading overlay over the player and drives it from playback events. onCreateView
 * inflates the layout, injects loadingView and registers with LoadingObservable; onDestroy
 * unregisters. Playback start and completion show the overlay and playback stop clears its text.
 * The show, hide and text methods check the hidden state first, so repeated calls do nothing.
 * buildTitle and buildSubtitle format the current programme and channel from PlayerSettings2.
 */
package com.ralvavio.player.channellist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fonsview.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.observer.PlayEventListener;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.view.VideoLoadingUI;

public class LoadingFragment extends Fragment implements PlayEventListener {
    /**
     * Set by ViewUtils.inject in onCreateView and null before that, which is why every method
     * checks it.
     */
    @ViewInject(R.id.videoloadingUI) private VideoLoadingUI loadingView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_loading, container, false);
        ViewUtils.inject(this, view);
        // Registered after injection so any delivered event finds loadingView set.
        LoadingObservable.getInstance().register(this);
        return view;
    }
    public void showLoading(){
        if (loadingView != null && loadingView.isHidden()) {
            loadingView.show();
        }
    }
    public void hideLoading(){
        if (loadingView != null && !loadingView.isHidden()) {
            loadingView.hide();
        }
    }
    public void updateLoadingText(String loadingText){
        // Text is only set while the overlay is visible; a call made while it is hidden is
        // dropped, not kept for the next show.
        if (loadingView != null && !loadingView.isHidden()) {
            loadingView.setLoadingText(loadingText);
        }
    }

    @Override public void onPlaybackStarted(FvMediaPlayer fvMediaPlayer, int what, int extra){showLoading();}

    @Override public void onPlaybackStopped(int code) {
        Log.i("ceshi","接收到了 内容观察这 的  开始  "+loadingView);
        // Clears the text instead of hiding, so the overlay keeps whatever visibility it had.
        updateLoadingText("");
    }

    private String buildTitle() {
        // Example: name "News", seq "3", amount "10" gives "News (3/10)"; if either number is
        // empty only the name is returned.
        if (!TextUtils.isEmpty(PlayerSettings2.getAmount()) && !TextUtils.isEmpty(PlayerSettings2.getSeriesSeq()))
            return PlayerSettings2.getCurrentEpgName() + " (" + PlayerSettings2.getSeriesSeq() + "/" + PlayerSettings2.getAmount() + ")";
        else return PlayerSettings2.getCurrentEpgName();
    }

    private String buildSubtitle() {
        String channelName = PlayerSettings2.getChannelName();
        // Example: number "5" with name "Sports" gives "5:Sports"; a null or empty name leaves
        // just "5".
        if (channelName == null || TextUtils.isEmpty(channelName))
            return PlayerSettings2.getChannelNumber();
        else return PlayerSettings2.getChannelNumber() + ":" + channelName;
    }

    @Override public void onPlaybackCompleted() {
        Log.i("ceshi","接收到了 内容观察这 的  结束   "+loadingView);
        showLoading();
    }

    @Override public void onMediaPrepared(FvMediaPlayer fvMediaPlayer, int code) {}
    @Override public void onPlaybackResumed() {   }

    @Override public void onDestroy() {
        LoadingObservable.getInstance().unregister(this);
        super.onDestroy();
    }


    @Override public void onResume() {
        super.onResume();
        PageTracker.onPageStart(this.getClass());
    }

    @Override public void onPause() {
        super.onPause();
        PageTracker.onPageEnd(this.getClass());
    }
}
