/*
 * Implements RegionCallback for AlterPasswordActivity with empty bodies, so neither onRegionFailed
 * nor onRegionFound has any effect.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class AlterPasswordDialogListener implements RegionCallback {

	final AlterPasswordActivity activity;

	AlterPasswordDialogListener(AlterPasswordActivity activity) {
		this.activity = activity;
	}

	public void onRegionFailed() {
	}

	public void onRegionFound() {
	}
}
