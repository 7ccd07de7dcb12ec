package com.ralvavio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.player.callback.ViewInflater;

/**
 * 这是一个自定义dialog
 */
public class CommonDialog extends FrameLayout implements View.OnClickListener{
    //the received dialog
    private AlertDialog dialog;

    //content
    private TextView contentView;
    private TextView titleView;
    //cancelButton
    private TextView cancelButton;
    //confirmButton
    private TextView confirmButton;
    private RegionCallback dialogListener;

    /**
     * Set Custom dialog Listener
     * @param dialogListener dialogListener
     */
    public void setOnCustomDialogListener(RegionCallback dialogListener) {
        this.dialogListener = dialogListener;
    }

    public CommonDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        ViewInflater.inflate(this, R.layout.common_dialog);
        contentView = (TextView) findViewById(R.id.content_textview);
        cancelButton = (TextView) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.title_textview);
        confirmButton = (TextView) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Show a Dialog with default info.
     * @param content The content Text to show.
     * @param title title Text Default to hide,if not empty,show it!
     * @param confirmButtonText The text of confirm button,if not empty,show it!
     * @param cancelButtonText The text of cancel button,if not empty,show it!
     * @param hideButton Hide the confirm button,if true,hide.
     * @param dialogListener DialogButton onClick listener.
     */
    public void show(String content, String title, String confirmButtonText,
                     String cancelButtonText, boolean hideButton, RegionCallback dialogListener) {
        // Null or empty values keep whatever text the layout or an earlier call set. show only
        // fills the views; the caller must display the AlertDialog.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            // Nothing here makes the title visible again, so once hidden it stays hidden for later
            // calls on this instance.
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmButtonText)) {
            confirmButton.setText(confirmButtonText);
        }

        if (!TextUtils.isEmpty(cancelButtonText)) {
            cancelButton.setText(cancelButtonText);
        }

        if (hideButton) {
            // The confirm button is likewise only ever hidden, never shown again.
            hideConfirmButton();
        }

        //只在尚未设置监听时设置
        if (dialogListener != null && this.dialogListener == null) {
            // So the first listener wins. Later show calls cannot replace it; only
            // setOnCustomDialogListener can.
            setOnCustomDialogListener(dialogListener);
        }

    }

    /**
     * Set A AlertDialog
     * @param dialog :dialog
     */
    public void setDialog(AlertDialog dialog) {
        // Without a dialog set, button clicks still reach the listener but dismiss nothing.
        this.dialog = dialog;
    }


    /**
     * Hide the confirm button
     */
    private void hideConfirmButton() {
        confirmButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        //在点击之后，dialog会dismiss
        if (dialog != null) {
            // Dismissal comes before the callback, so the listener runs with the dialog already
            // closing.
            dialog.dismiss();
        }

        if (dialogListener != null) {
            switch (v.getId()) {
                // Confirm maps to onRegionFound and cancel to onRegionFailed. Clicks are dropped
                // when no listener is set.
                case R.id.confirmButton:
                    dialogListener.onRegionFound();
                    break;
                case R.id.cancelButton:
                    dialogListener.onRegionFailed();
                    break;
            }
        }
    }
}
