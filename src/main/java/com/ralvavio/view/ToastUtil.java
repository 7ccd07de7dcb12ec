/*
 * Shows toasts through one shared Toast built from the toast_common layout. Each show swaps a
 * fresh text view into the existing Toast instead of creating a new one. A single ToastDismissTask
 * posted on a static Handler cancels the Toast, so each new toast restarts the timer. createToast
 * prepares the same shared Toast without scheduling a dismissal. cancelToast cancels it and needs
 * a Toast to exist already.
 */
package com.ralvavio.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sh.pangea.jx.R;

/**
 * Toast 工具类
 */
public class ToastUtil {
    /**
     * Milliseconds before the dismisser cancels the toast; both short-toast helpers use it.
     */
    public static int DEFAULT_DURATION = 3000;//持续显示时长
    static Toast toast;
    /**
     * new Handler() binds to the Looper of the thread that initializes this class, so dismissals
     * run on that thread.
     */
    private static Handler handler = new Handler();
    private static Runnable dismisser = new ToastDismissTask();

    public static void showToast(Context context, String text, int duration) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.toast_common, null);
        TextView mTextView = (TextView) v.findViewById(R.id.common_toast_tv);
        mTextView.setText(text);
        //清除上一次的dismisser
        handler.removeCallbacks(dismisser);
        if (toast != null) {
            //覆盖
            toast.setView(v);
        } else {
            toast = new Toast(context);
            // Centered, then shifted 120 pixels down.
            toast.setGravity(Gravity.CENTER, 0, 120);
            // LENGTH_LONG is the longest platform duration. The posted dismisser ends shorter
            // toasts, such as the 3000 ms of DEFAULT_DURATION.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(v);
        }
        // The earlier callback was removed above, so only this delay counts. Showing again 2000 ms
        // into a 3000 ms toast ends it at 5000 ms.
        handler.postDelayed(dismisser, duration);
        toast.show();
    }

    public static void showToastResource(Context context, int resId,
                                         int duration) {
        showToast(context, context.getResources().getString(resId), duration);
    }

    public static void showShortToast(Context context, String text) {
        if (context != null)
            showToast(context.getApplicationContext(), text, DEFAULT_DURATION);
    }

    public static void showShortToastResource(Context context, int resId) {
        showToastResource(context.getApplicationContext(), resId,
                DEFAULT_DURATION);
    }

    /**
     * Reuses the Toast the same way as showToast but posts no dismisser, so the caller must show
     * and cancel the returned Toast.
     */
    public static Toast createToast(Context context, String text) {


        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.toast_common, null);
        TextView mTextView = (TextView) v.findViewById(R.id.common_toast_tv);
        mTextView.setText(text);
        if (toast != null) {
            //覆盖
            toast.setView(v);
        } else {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 120);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(v);
        }
        return toast;
    }

    public static void cancelToast() {
        toast.cancel();
    }

}
