/*
 * Switches PingJuMainActivity's tabHost when a tab radio button is checked: tab_rb_1 selects tab 0
 * and tab_rb_2 selects tab 1. Any other id leaves the current tab as it is.
 */
package com.ralvavio.formwork.ui.activity;

import android.widget.RadioGroup;

import com.sh.pangea.jx.R;

class PingJuTabCheckListener implements RadioGroup.OnCheckedChangeListener {

	final PingJuMainActivity activity;

	PingJuTabCheckListener(PingJuMainActivity pingjumainactivity) {
		activity = pingjumainactivity;
	}

	public void onCheckedChanged(RadioGroup radiogroup, int i) {
		switch (i) {
		case R.id.tab_rb_1:
			activity.tabHost.setCurrentTab(0);
			break;
		case R.id.tab_rb_2:
			activity.tabHost.setCurrentTab(1);
			break;
		}
	}
}
