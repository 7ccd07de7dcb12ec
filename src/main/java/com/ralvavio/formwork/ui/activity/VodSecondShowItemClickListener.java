/*
 * Item tap handler for the show grid: it reads the VOD stored under tag_first on the tapped view
 * and passes it to PlayerLauncher to play, ignoring position and id.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.callback.PlayerLauncher;

class VodSecondShowItemClickListener implements AdapterView.OnItemClickListener {

	final VodSecondShowActivity activity;
	
	VodSecondShowItemClickListener(VodSecondShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		PlayerLauncher.getInstance(activity).play(vod);
	}

	
}
