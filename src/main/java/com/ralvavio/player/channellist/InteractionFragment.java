package com.ralvavio.player.channellist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sh.pangea.jx.R;
import com.ralvavio.player.control.observer.EventBus;

/** The interaction panel (set-top box) beside the player; cancel closes it. */
public class InteractionFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.vod_player_interaction, container, false);
		view.findViewById(R.id.interaction_cancel_textview).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		EventBus.getInstance().post(-8);
	}
}
