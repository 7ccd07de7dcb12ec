/*
 * Receives the channel group list requested by loadTvGroups. onPrepare cancels any request still
 * pending under the fragment's requestId and records the new one, and every outcome clears it. On
 * success, the favorites and all-channels groups are prepended and the list is stored in
 * PlayerSettings2. While the fragment is attached, a new group adapter is installed with row 0
 * highlighted before restoreSelectedGroup reapplies the saved group.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.adapter.ChannelGroupAdapter;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.GetTvGroupsListener;
import com.zero.tools.debug.Logs;

import java.util.List;

class TvGroupsCallback implements GetTvGroupsListener {
	final ChannelListFragment fragment;
	TvGroupsCallback(ChannelListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onPrepare(String rid) {
		if (fragment.requestId != null) {
			NetSystemManager.getInstance(fragment.getActivity()).cancelReq(fragment.requestId);
		}
		fragment.requestId = rid;
	}
	@Override
	public void onFail(int errorCode) {
		Log.i("0000", " 分为列表失败    ： " + errorCode);
		fragment.requestId = null;

	}
	@Override
	public void onExection(Exception e) {
		Log.i("0000", " 分为列表 异常   ： " + e);

		fragment.requestId = null;
	}
	@Override
	public void onSuccess(List<TvGroup> tvGroups) {
		fragment.requestId = null;
		List<TvGroup> list = fragment.addDefaultGroups(tvGroups);
		PlayerSettings2.setTvGroups(list);

		// The list is stored above even when the fragment is detached, so later selectGroup calls
		// can still index it.
		if (fragment.getActivity() != null && fragment.isAdded()) {
			fragment.groupAdapter = new ChannelGroupAdapter(fragment.getActivity(), list);
			fragment.groupAdapter.setSelectedPosition(0);
			fragment.groupListView.setAdapter(fragment.groupAdapter);

			fragment.restoreSelectedGroup();
		} else {
			Logs.e("getActivity() == null && isAdded == false");
		}

	}
	
	

}
