/*
 * Plays the VOD attached to a tapped cell of a category row in VodPaperView; the cell view must
 * carry it as a tag under R.id.tag_first, and a cell without one is ignored.
 */
package com.ralvavio.view.paper;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.callback.PlayerLauncher;

class VodItemClickListener implements AdapterView.OnItemClickListener{
    
    final VodPaperView vodView;
    
    VodItemClickListener(VodPaperView vodView){
     this.vodView = vodView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     VOD vod = (VOD) view.getTag(R.id.tag_first);
        if (vod != null) {
            PlayerLauncher launcher = PlayerLauncher.getInstance(vodView.context);
            launcher.playVod(vod);
        }
    }

}
