package com.ralvavio.player.callback;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * View helpers shared by the dialogs and the channel list.
 */
public class ViewInflater {

	/**
	 * Inflates the layout into parent as its content.
	 */
	public static void inflate(ViewGroup parent, int layout) {
		LayoutInflater.from(parent.getContext()).inflate(layout, parent, true);
	}

	/**
	 * Scrolls the list so that the row at position is at its top.
	 */
	public static void scrollToPosition(int position, ListView listView) {
		listView.setSelection(position);
	}
}
