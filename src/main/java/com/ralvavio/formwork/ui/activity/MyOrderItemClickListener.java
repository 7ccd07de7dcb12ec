/*
 * Handles a tap on an order row. In edit mode it toggles the row's selection by Epg id and redraws
 * the list. Otherwise it compares the current time with the programme's start and end, then plays
 * the past programme, tunes to its live channel, or does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.utils.DateUtils2;

import java.util.Date;

class MyOrderItemClickListener implements AdapterView.OnItemClickListener {

	final MyOrderActivity activity;

	MyOrderItemClickListener(MyOrderActivity myorderactivity) {
		activity = myorderactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		if (activity.editMode) {
			Epg epg = activity.orders.get(i);
			activity.toggleSelection(epg.getId());

			activity.adapter.notifyDataSetChanged();
		} else {
			Epg epg = new Epg();
			epg = activity.orders.get(i);
			// Both times use the pattern yyyy-MM-dd HH:mm:ss. For a programme from 20:00:00 to
			// 21:00:00, a tap at 21:30 takes the lookback branch and one at 20:30 the live branch;
			// taps at 19:30, exactly 20:00 or exactly 21:00 fall to the last branch.
			Date date = DateUtils2.stringToDate(epg.getStartTime(), "yyyy-MM-dd HH:mm:ss");
			Date date1 = DateUtils2.stringToDate(epg.getEndTime(), "yyyy-MM-dd HH:mm:ss");
			Date date2 = new Date(System.currentTimeMillis());
			long l1 = (date.getTime() - date2.getTime()) / 1000L;
			if (date2.getTime() > date1.getTime()) {
				Log.d("YG", "可回看");
				PlayerSettings2.setLookBack(true);
				PlayerLauncher.getInstance(activity.context).playEpg(epg);
			} else if (date2.getTime() > date.getTime()
					&& date2.getTime() < date1.getTime()) {
				Log.d("YG", "可直播");
				// The live channel is rebuilt from the Epg's service id and name only, and group
				// type -5 is set after playTv.
				Tv tv = new Tv();
				tv.setId(epg.getServiceID());
				tv.setName(epg.getServiceName());
				PlayerLauncher.getInstance(activity.context).playTv(
						tv);
				PlayerSettings2.setGroupType(-5);
			} else {
				Log.d("YG", "不可点");
			}
		}
	}
}
