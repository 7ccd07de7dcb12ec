package com.ralvavio.formwork.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * 自定义 结合 吐司和弹出框的东西
 * 
 */
public class ToastHelper {

    /** 窗户管理者 */
    private static WindowManager wm;
    /** 新创建的 参数 */
    private static WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    /** 吐司容器 */
    private static TextView toastTextView;
    /** 自定义 的 View */
    private static View view;
    /** 自定义 Toast的xml */
    private static View mToastView;

    /**
     * 显示 自定义的 提示信息
     * 
     * @param type 1 或 2, 选择提示布局
     * @param context
     */
    public static void showToast(int type, Context context) {
        // All state is static, so dismiss() can reach only the latest toast view, text view and custom view.
        if (wm != null && mToastView != null) {
            wm.removeView(mToastView);
            mToastView = null;
        }
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // type 1 and type 2 choose between the two toast layouts.
        if (type == 1) {
            mToastView = View.inflate(context, R.layout.mycodetoast,
                    null);
        } else if (type == 2) {
            mToastView = View.inflate(context, R.layout.mycommontoast,
                    null);
        }

        // The one static params object is overwritten on every call.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // A toast window that is neither touchable nor focusable, so touches and keys go to the
        // window beneath. The screen stays on while it is shown.
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.setTitle("Toast");
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        wm.addView(mToastView, params);
    }

    /**
     * 
     * @param text
     * @param context
     * @param resId
     */
    public static void showTextToast(String text, Context context, int resId,
            WindowManager.LayoutParams params) {
        if (wm != null && toastTextView != null) {
            wm.removeView(toastTextView);
            toastTextView = null;
        }
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        toastTextView = new TextView(context);
        toastTextView.setTextAppearance(context, resId);
        toastTextView.setText(text);
        // The caller supplies the layout params. Only the last text view added here is kept for
        // dismiss().
        wm.addView(toastTextView, params);
    }

    /**
     * 显示自定义视图
     * 
     * @param mView
     * @param context
     */
    public static void showView(View mView, Context context, WindowManager.LayoutParams params) {
        if (wm != null && view != null) {
            wm.removeView(view);
            view = null;
        }
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        
        view = mView;

        wm.addView(view, params);
    }
    
    /**
     * 清除视图
     */
    public static void dismiss(){
        // Can be called again and again: each removed view is set to null, and wm is cleared once
        // all three are gone.
        if(wm != null){
            if(toastTextView != null) {
                wm.removeView(toastTextView);
                toastTextView = null;
            }
            if(view != null){
                wm.removeView(view);
                view = null;
            }
            if(mToastView != null){
                wm.removeView(mToastView);
                mToastView = null;
            }
            if(toastTextView == null && view == null && mToastView == null) {
                wm = null;
            }
        }
    }
}
