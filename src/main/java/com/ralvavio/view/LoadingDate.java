/*
 * A centred vertical stack of a spinner, an image and a text, built in code. setState chooses
 * which of them show and stores the state. onClick passes a click on to the refresh listener only
 * in states 2 and 4. Any state other than 1, 2 or 3 is shown like 4. showEmpty and setMessage set
 * state 4 directly, so a custom empty message can also be tapped to reload.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * 数据加载状态视图：1 正在加载，2 网络异常，3 有内容（隐藏自身），4 无数据或加载失败。
 * 状态 2 和 4 下点击视图回调 OnTouchRefreshListener 重新加载。
 */
public class LoadingDate extends LinearLayout implements View.OnClickListener {

    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView textView;
    private int state;
    private OnTouchRefreshListener refreshListener;

    public LoadingDate(Context context) {
        super(context);
        initView(context);
    }

    public LoadingDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(imageView);
        addView(textView);
    }

    public void setState(int state) {
        switch (state) {
            case 1:
                // Drawable 0 hides the image, so loading shows only the spinner and the text. The
                // spinner is turned on after show because show hides it.
                show(0, getResources().getString(R.string.loading));
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                show(R.drawable.load_failed, getResources().getString(R.string.net_error_text));
                break;
            case 3:
                // Only this view is hidden; its children keep their last content. Any later state
                // other than 3 makes the view visible again through show.
                setVisibility(View.GONE);
                break;
            default:
                show(R.drawable.icon_empty, getResources().getString(R.string.no_data));
                break;
        }
        // The state is stored as given, so an unknown value such as 5 shows the empty message but
        // ignores taps, because onClick accepts only 2 and 4.
        this.state = state;
    }

    /**
     * 显示无数据提示：图片和文字
     */
    public void showEmpty(int drawable, String message) {
        show(drawable, message);
        state = 4;
    }

    /**
     * 显示无数据提示，使用默认图片
     */
    public void setMessage(String message) {
        showEmpty(R.drawable.icon_empty, message);
    }

    private void show(int drawable, String message) {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(drawable == 0 ? View.GONE : View.VISIBLE);
        if (drawable != 0) {
            imageView.setImageResource(drawable);
        }
        textView.setText(message);
    }

    public void setOnTouchRefresh(OnTouchRefreshListener listener) {
        this.refreshListener = listener;
        // The view listens to its own clicks; until this is called, taps never reach the listener.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps during loading or while content is shown are ignored, so they do not ask for
        // another load.
        if ((state == 2 || state == 4) && refreshListener != null) {
            refreshListener.onTouchRefresh();
        }
    }

    public interface OnTouchRefreshListener {
        void onTouchRefresh();
    }
}
