/*
 * A dialog with no title whose only content is a ProgressBar built in code; the caller decides
 * when to show and dismiss it.
 */
package com.ralvavio.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求进行中的等待框，只显示一个转圈
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
