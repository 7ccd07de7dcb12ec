/*
 * Click handler for two buttons of the screening screen: bt_new_show toggles the show state,
 * bt_new_rot toggles rotation, and any other view id is ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.sh.pangea.jx.R;

class VodSecondScreeningButtonClickListener implements View.OnClickListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningButtonClickListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_new_show:
				activity.toggleShow();
			break;

		case R.id.bt_new_rot:
				activity.toggleRotation();
			break;
		}
	}

	
}
