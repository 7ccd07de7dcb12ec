package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

/**
 * Neither dialog outcome triggers any action here.
 */
class AlterPasswordDialogListener implements RegionCallback {

	final AlterPasswordActivity activity;

	AlterPasswordDialogListener(AlterPasswordActivity paramPageActivity1) {
		activity = paramPageActivity1;
	}

	public void onRegionFailed() {
	}

	public void onRegionFound() {
	}
}
