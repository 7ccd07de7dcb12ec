/*
 * Handles the album choice in the avatar popup: it closes the popup and opens a picker for
 * external images, and the result returns to the activity under PHOTO_REQUEST_GALLERY.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 头像弹窗的"相册"：从相册选一张图片，结果回到请求码1
 */
class PhotoAlbumClickListener implements View.OnClickListener {

	final MySelfAccountActivity activity;
	final PopupWindow popupWindow;

	PhotoAlbumClickListener(MySelfAccountActivity activity, PopupWindow popupWindow) {
		this.activity = activity;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed first so it is gone when the picker returns.
		popupWindow.dismiss();
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, MySelfAccountActivity.PHOTO_REQUEST_GALLERY);
	}
}
