/*
 * Lists the set-top boxes named in sh_box.txt in external storage through an InteractionAdapter,
 * which calls onItemChanged back to redraw its rows. The cancel text posts -8 on EventBus. The
 * file is read once, in onCreateView, so edits to it show only when the view is built again.
 */
package com.ralvavio.player.channellist;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sh.pangea.jx.R;
import com.ralvavio.player.adapter.InteractionAdapter;
import com.ralvavio.player.control.observer.EventBus;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The interaction panel (set-top box) beside the player: the boxes of the app's setting, which a
 * tap links or unlinks (InteractionAdapter); cancel closes the panel.
 */
public class InteractionFragment extends Fragment implements View.OnClickListener, InteractionAdapter.InteractionCallback {

	private InteractionAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.vod_player_interaction, container, false);
		adapter = new InteractionAdapter(getActivity(), loadBoxes());
		adapter.setCallback(this);
		((ListView) view.findViewById(R.id.interaction_ListView)).setAdapter(adapter);
		view.findViewById(R.id.interaction_cancel_textview).setOnClickListener(this);
		return view;
	}

	/**
	 * The boxes of the app's setting beside its portal setting: sh_box.txt in external storage,
	 * addresses split by '#'.
	 */
	private static List<String> loadBoxes() {
		List<String> boxes = new ArrayList<String>();
		File file = new File(Environment.getExternalStorageDirectory(), "sh_box.txt");
		// When storage is not mounted or the file is absent, the list is empty and no error is
		// raised.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && file.exists()) {
			try {
				// The buffer is the file's length, and readFully fills it completely or throws
				// EOFException, an IOException, if the file ends early.
				byte[] text = new byte[(int) file.length()];
				DataInputStream in = new DataInputStream(new FileInputStream(file));
				in.readFully(text);
				in.close();
				// The text is decoded as UTF-8 and split on '#'; each piece is trimmed and empty
				// pieces are dropped, so " a # #b " gives [a, b].
				for (String box : new String(text, "UTF-8").split("#")) {
					if (!TextUtils.isEmpty(box.trim())) {
						boxes.add(box.trim());
					}
				}
			} catch (IOException e) {
				// Each IOException here comes before parsing, so the method then returns an empty
				// list.
				e.printStackTrace();
			}
		}
		return boxes;
	}

	@Override
	public void onItemChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// The cancel text is the only view registered, so any click posts -8.
		EventBus.getInstance().post(-8);
	}
}
