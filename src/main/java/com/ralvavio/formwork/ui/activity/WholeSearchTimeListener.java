/*
 * Stores TvTimeLoader results in the search activity. Type 1 updates only timeOffset, type 2
 * updates timeOffset and tvList, and other types change nothing. The offset is later passed to the
 * EPG result view with setTimeLong.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.TvTimeLoader;

import java.util.List;

class WholeSearchTimeListener implements TvTimeLoader.TvLoadListener {
    final WholeSearchActivity activity;

    WholeSearchTimeListener(WholeSearchActivity paramWholeSearchActivity) {
        this.activity = paramWholeSearchActivity;
    }

    public void onResult(int paramInt, long paramLong, List<Tv> paramList) {
        switch (paramInt) {
            case 1:
                this.activity.timeOffset = paramLong;
                break;
            case 2:
                this.activity.timeOffset = paramLong;
                this.activity.tvList = paramList;
                break;
        }
    }
}
