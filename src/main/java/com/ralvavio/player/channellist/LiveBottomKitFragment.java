package com.ralvavio.player.channellist;

import com.sh.pangea.jx.R;

/**
 * The live player's bottom kit under the small screen: the same programme guide as the items
 * panel, with the days in a horizontal strip.
 */
public class LiveBottomKitFragment extends EpgFragment {

	@Override
	int layoutId() {
		return R.layout.epg_player_bottom_kit;
	}
}
