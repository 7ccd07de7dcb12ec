/*
 * Asks for confirmation before clearing the search history. A click shows a DialogFactory dialog
 * with cancel and confirm labels, and WholeSearchClearConfirmListener handles the answer.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.formwork.popup.DialogFactory;

class WholeSearchClearClickListener implements View.OnClickListener {

	final WholeSearchActivity activity;

	WholeSearchClearClickListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onClick(View paramView) {
		DialogFactory.getInstance().showDialog(this.activity, "确定清空全部信息吗?",
				"取消", "确定", false, new WholeSearchClearConfirmListener(
						WholeSearchClearClickListener.this));
	}
}
