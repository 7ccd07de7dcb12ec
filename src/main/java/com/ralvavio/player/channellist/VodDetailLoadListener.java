/*
 * Applies a loaded item detail to the detail fragment and either starts play authorization or
 * dispatches play type 4. onLoaded stores any recommendations, shows the content, and resets
 * praise state, expansion and scroll. It then branches on item type: type 0 uses the item's own
 * content id, while type 9 picks an episode by the last selected episode name. Owned content goes
 * to play authorization. Otherwise a user gets a play dispatch with the item and index, and anyone
 * else gets message 7. Finally the vote manager follows the chosen content id.
 */
package com.ralvavio.player.channellist;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.controller.VodDetailLoader;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.VodObservable;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.zero.tools.debug.Logs;

import java.util.List;

class VodDetailLoadListener implements VodDetailLoader.VodLoadListener {

    final VodDetailFragment owner;

    VodDetailLoadListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onLoaded(VOD result, List<VOD> recommends) {
        // Message 5 is sent before the isAdded check, so it goes out even after the fragment is
        // detached, when nothing else happens.
        MessageCenter.getInstance().sendMessage(5);
        if (!owner.isAdded()) {
            return;
        }
        // Recommendations are saved even when result is null; only a non-empty list replaces the
        // shown one.
        if (recommends != null && recommends.size() > 0) {
            PlayerSettings2.saveVodList(recommends);
            owner.setRecommendList(recommends);
        }
        if (result == null) {
            return;
        }
        owner.praiseState = 0;
        owner.loadingView.setState(3);
        owner.scrollView.setVisibility(View.VISIBLE);
        owner.contentLayout.setVisibility(View.VISIBLE);
        owner.vod = result;
        owner.seriesList = result.getSeriesList();
        owner.expanded = false;
        owner.refreshVodInfo();
        owner.resetScroll();

        // Any other type still updates the fields above and sets the vote manager to the existing
        // contentId.
        if (result.getType() == 0) {
            owner.contentId = result.getContentID();
            PlayerSettings2.setTitle(result.getName());
            if (result.getIsOwn()) {
                Logs.i("开始播放时间:" + System.currentTimeMillis());
                PlayAuthManager.getInstance(owner.activity).authorizeVod(result, 0);
            } else {
                Logs.i("通知播放器没有播放权限");
                if (LoginManager.getInstance(owner.activity).isUser()) {
                    // For type 0 the index is also looked up by lastEpisodeName and passed with
                    // the dispatch, while the owned branch above always authorizes index 0.
                    int idx = owner.indexOfSeries(owner.lastEpisodeName, owner.seriesList);
                    VodObservable.getInstance().dispatchPlay(4, null, null, result, idx, 1);
                } else {
                    MessageCenter.getInstance().sendMessage(7);
                }
            }
        } else if (result.getType() == 9) {
            // series: play the episode matching the last selected episode name
            owner.seriesList = result.getSeriesList();
            // An empty or missing episode list returns before the vote manager update at the end,
            // which stays on the previous content id.
            if (owner.seriesList == null || owner.seriesList.isEmpty()) {
                Logs.i("null == seriesList");
                return;
            }
            int idx = owner.indexOfSeries(owner.lastEpisodeName, owner.seriesList);
            VodSeriesList series = owner.seriesList.get(idx);
            owner.contentId = series.getSeriesList_contentID();

            // Both branches store the episode sequence; the unowned branch also stores the content
            // id in the player settings.
            if (series.getSeriesList_isOwn()) {
                PlayerSettings2.setSeriesSeq(series.getSeriesList_seq());
                Logs.i("开始播放时间:" + System.currentTimeMillis());
                PlayAuthManager.getInstance(owner.activity).authorizeVod(result, idx);
                Logs.i("into PlayerActivity count post:" + idx);
            } else {
                Logs.i("通知播放器没有播放权限");
                PlayerSettings2.setSeriesSeq(series.getSeriesList_seq());
                PlayerSettings2.setCurrentContentId(owner.contentId);
                if (LoginManager.getInstance(owner.activity).isUser()) {
                    VodObservable.getInstance().dispatchPlay(4, null, null, result, idx, 1);
                } else {
                    MessageCenter.getInstance().sendMessage(7);
                }
            }
        }
        owner.voteManager.setContentId(owner.contentId);
    }

    @Override
    public void onError(int stage, int errorCode) {
        // Only stage 1 changes the view: code -9 sets loading state 2 and any other code sets
        // state 4. Errors arriving after the fragment is detached are dropped.
        if (!owner.isAdded()) {
            return;
        }
        switch (stage) {
            case 1:
                if (errorCode == -9) {
                    owner.loadingView.setState(2);
                } else {
                    owner.loadingView.setState(4);
                }
                break;
        }
    }
}
