/*
 * Handles the camera choice in the avatar popup: it closes the popup and asks a camera app to
 * write the photo to head.jpg at the external storage root, and the result returns to the activity
 * under PHOTO_REQUEST_TAKEPHOTO.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import java.io.File;

/**
 * 头像弹窗的"拍照"：相机把照片存到外部存储根目录的head.jpg，结果回到请求码2
 */
class PhotographClickListener implements View.OnClickListener {

	final MySelfAccountActivity activity;
	final PopupWindow popupWindow;

	PhotographClickListener(MySelfAccountActivity activity, PopupWindow popupWindow) {
		this.activity = activity;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT set, the camera writes the image to this file, so the picture is found
		// there.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
		activity.startActivityForResult(intent, MySelfAccountActivity.PHOTO_REQUEST_TAKEPHOTO);
	}
}
