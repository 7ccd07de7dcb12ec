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
 * 这是一个公共的dialog,用于显示错误提示框
 */
public class ErrorDialog extends FrameLayout implements View.OnClickListener{
    //the received dialog
    private AlertDialog dialog;

    //content
    private TextView contentView;
    //confirmButton
    private TextView confirmButton;
    private RegionCallback dialogListener;

    /**
     * 设置Dialog监听
     * Set Custom dialog Listener
     * @param dialogListener dialogListener
     */
    public void setOnCustomDialogListener(RegionCallback dialogListener) {
        this.dialogListener = dialogListener;
    }

    public ErrorDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ViewInflater.inflate(this, R.layout.error_dialog);
        contentView = (TextView) findViewById(R.id.content_textview);
        confirmButton = (TextView) findViewById(R.id.confirmButton);
        // Only the confirm button is wired to onClick here.
        confirmButton.setOnClickListener(this);
    }

    /**
     * Show a Dialog with default info.
     * @param content The content Text to show.
     * @param confirmButtonText The text of confirm button,if not empty,show it!
     * @param dialogListener DialogButton onClick listener.
     */
    public void show(String content, String confirmButtonText, RegionCallback dialogListener) {
        // Null or empty values keep the current text. show does not display the dialog itself.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (!TextUtils.isEmpty(confirmButtonText)) {
            confirmButton.setText(confirmButtonText);
        }

        //只在尚未设置监听时设置
        if (dialogListener != null && this.dialogListener == null) {
            // The first listener wins. Later show calls cannot replace it.
            setOnCustomDialogListener(dialogListener);
        }

    }

    /**
     * 设置dialog
     * Set A AlertDialog
     * @param dialog :dialog
     */
    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //在点击之后，dialog会dismiss
        if (dialog != null) {
            // Dismissal comes before the callback. Without setDialog, nothing is dismissed.
            dialog.dismiss();
        }

        if (dialogListener != null) {
            switch (v.getId()) {
                case R.id.confirmButton:
                    // Confirm reports onRegionFailed here, the opposite mapping from ConfirmDialog
                    // and CommonDialog.
                    dialogListener.onRegionFailed();
                    break;
                case R.id.cancelButton:
                    dialogListener.onRegionFound();
                    break;
            }
        }
    }
}
