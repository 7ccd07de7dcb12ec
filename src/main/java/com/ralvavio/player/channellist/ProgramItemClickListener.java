/*
 * Handles a tap on a channel row: it reads the EPG name shown in that row and passes it, with the
 * position, to onProgramClicked.
 */
package com.ralvavio.player.channellist;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.player.callback.TimeUtil;
import com.zero.tools.debug.Logs;

class ProgramItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelListFragment fragment;
	ProgramItemClickListener(ChannelListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Logs.i("点击选台单item时间：" + TimeUtil.getTimestamp());

		TextView programEpgName = (TextView) v.findViewById(R.id.channel_epg_name);
		// Starts from the nodata string, and the row's text replaces it only when non-empty.
		// onProgramClicked therefore always receives usable fallback text for a channel whose
		// cached EPG has no current name.
		String channelEpgName = fragment.getResources().getString(R.string.nodata);
		if (programEpgName.getText() != null) {
			channelEpgName = programEpgName.getText().toString();
			if (channelEpgName == null || TextUtils.isEmpty(channelEpgName)) {
				channelEpgName = fragment.getResources().getString(R.string.nodata);
			}
			Log.i("TGH", "点击选台栏中指定的频道   onItemClick:   channelEpgName  :" + channelEpgName);
		}
		fragment.onProgramClicked(position, channelEpgName);
	}
}
