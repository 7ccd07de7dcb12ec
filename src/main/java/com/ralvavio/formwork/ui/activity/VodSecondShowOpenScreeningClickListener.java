/*
 * Opens the screening activity from the show screen. It passes the current title, root category id
 * and operations code in a Bundle under the keys categoryName, rootCategoryID and operationsCode.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Bundle;
import android.view.View;

class VodSecondShowOpenScreeningClickListener implements View.OnClickListener {

	final VodSecondShowActivity activity;
	
	VodSecondShowOpenScreeningClickListener(VodSecondShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bd = new Bundle();
		bd.putString("categoryName", activity.title);
		bd.putString("rootCategoryID", activity.rootCategoryId);
		bd.putString("operationsCode", activity.operationsCode);
		activity.openActivity(VodSecondScreeningActivity.class, bd);
	}

	
}
