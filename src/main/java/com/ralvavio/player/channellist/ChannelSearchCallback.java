/*
 * Handles the lookup of the current channel started by loadTvGroups. On success it replaces the
 * stored current Tv. Failures and exceptions are only logged.
 */
package com.ralvavio.player.channellist;

import android.text.TextUtils;
import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.ChannelSearchListener;

class ChannelSearchCallback implements ChannelSearchListener {
	final ChannelListFragment fragment;
	ChannelSearchCallback(ChannelListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPrepare(String tag) {
	}

	@Override
	public void onFail(int errorCode) {
		Log.i("TGH", "查询当前tv失败 onFail: "+errorCode);
	}

	@Override
	public void onExection(Exception e) {
		Log.i("TGH", "查询当前tv出现异常 onExection: "+e);
	}

	@Override
	public void onSuccess(Tv tv) {
		if (tv != null && !tv.equals("")) {
			String currentName = tv.getName();
			// A result with no name is only logged, leaving the previously stored channel in
			// place.
			if (currentName != null && !TextUtils.isEmpty(currentName)) {
				PlayerSettings2.setCurrentTv(tv);
			}
			Log.i("TGH", "在选台栏中，请求分类时重新查询当前tv的信息，onSuccess: "+tv);
		}else {
			Log.i("TGH", "在选台栏中，请求分类时重新查询当前tv的信息，onSuccess: "+tv);
		}

	}
}
