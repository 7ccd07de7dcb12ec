package com.ralvavio.formwork.location;

/**
 * The answer to a two-button dialog. The dialogs call onRegionFound for their confirmButton and
 * onRegionFailed for their cancelButton; DialogFactory puts the caller's OK text on the
 * cancelButton, so onRegionFailed is the OK answer. Implementers written as onConfirm (OK) and
 * onCancel get them through the defaults.
 */
public interface RegionCallback {

	default void onRegionFound() {
		onCancel();
	}

	default void onRegionFailed() {
		onConfirm();
	}

	default void onConfirm() {
	}

	default void onCancel() {
	}
}
