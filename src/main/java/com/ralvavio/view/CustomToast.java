/*
 * Shows a short toast at the centre of the screen instead of the default position.
 */
package com.ralvavio.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕中间显示的提示，如签到成功
 */
public class CustomToast {

    public static void show(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
