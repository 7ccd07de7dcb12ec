/*
 * Runnable that calls requestLayout on the given HorizontalListView whenever it is run, for
 * example after being posted.
 */
package com.ralvavio.view;

import com.ralvavio.player.view.HorizontalListView;

class LayoutRequestTask implements Runnable {

	final HorizontalListView listView;

	LayoutRequestTask(HorizontalListView view){
		this.listView = view;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}

}
