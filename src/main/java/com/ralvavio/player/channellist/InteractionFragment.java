package com.ralvavio.player.channellist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sh.pangea.jx.R;
import com.ralvavio.player.adapter.InteractionAdapter;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.player.control.observer.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The interaction panel (set-top box) beside the player: the box of the app's setting, which a tap
 * links or unlinks (InteractionAdapter); cancel closes the panel.
 */
public class InteractionFragment extends Fragment implements View.OnClickListener, InteractionAdapter.InteractionCallback {

	private InteractionAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.vod_player_interaction, container, false);
		List<String> boxes = new ArrayList<String>();
		if (!TextUtils.isEmpty(PlayerSettings.getServerIp())) {
			boxes.add(PlayerSettings.getServerIp());
		}
		adapter = new InteractionAdapter(getActivity(), boxes);
		adapter.setCallback(this);
		((ListView) view.findViewById(R.id.interaction_ListView)).setAdapter(adapter);
		view.findViewById(R.id.interaction_cancel_textview).setOnClickListener(this);
		return view;
	}

	@Override
	public void onItemChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		EventBus.getInstance().post(-8);
	}
}
