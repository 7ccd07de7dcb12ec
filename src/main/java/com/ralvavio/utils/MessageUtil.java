package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.view.ToastUtil;

/**
 * A short message through the app's shared toast.
 */
public class MessageUtil {

	public static void showMessage(Context context, String message) {
		ToastUtil.showShortToast(context, message);
	}
}
