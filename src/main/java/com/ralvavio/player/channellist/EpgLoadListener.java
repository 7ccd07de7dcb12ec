/*
 * Receives the current and next programme entries for ChannelControlFragment. On success it shows
 * the first entry, passes the first two to setEpgNames (null when only one arrives) and refreshes
 * the play info. A null or empty list shows a blank Epg. A failure or exception falls back to the
 * current entry stored in PlayerSettings2.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.GetEpgsListener;
import com.zero.tools.debug.Logs;

import java.util.List;

class EpgLoadListener implements  GetEpgsListener{

	final ChannelControlFragment owner;

	EpgLoadListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String id) {
	}

	@Override
	public void onFail(int returnCode) {
		Logs.i("现拿的2条epg数据 失败  ："+returnCode);
		Epg loaclEpg1 =  PlayerSettings2.getCurrentEpg();
		owner.showEpg(loaclEpg1);
	}

	@Override
	public void onExection(Exception e) {
		Logs.i("现拿的2条epg数据异常   ："+e);
		Epg loaclEpg1 =  PlayerSettings2.getCurrentEpg();
		owner.showEpg(loaclEpg1);
	}

	@Override
	public void onSuccess(List<Epg> list) {
		// Reset on every successful reply, even when the list is empty.
		owner.epgLoadCount = 0;
		if (list != null && list.size() > 0) {
			Epg epg1 = list.get(0);
			owner.showEpg(epg1);
			if (list.size() > 1) {
				Epg epg2 = list.get(1);
				owner.setEpgNames(epg1, epg2);
			} else {
				owner.setEpgNames(epg1, null);
			}
			owner.updatePlayInfo();
		} else {
			Logs.i("没有拿到当前的2条epg节目");
			Epg loaclEpg1 =  new Epg();
			owner.showEpg(loaclEpg1);
		}
	}

}
