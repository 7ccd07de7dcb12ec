package com.ralvavio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.player.callback.ViewInflater;

/**
 * 这是一个公共的dialog,用于显示确定框
 */
public class ConfirmDialog extends FrameLayout implements View.OnClickListener{
    //the received dialog
    private AlertDialog dialog;

    //content
    private TextView promptView;

    //cancelButton
    private Button cancelButton;
    //confirmButton
    private Button confirmButton;

    //分割线
    private View dividerLine;

    private RegionCallback dialogListener;

    /**
     * Set Custom dialog Listener
     * @param dialogListener dialogListener
     */
    public void setOnCustomDialogListener(RegionCallback dialogListener) {
        this.dialogListener = dialogListener;
    }

    public ConfirmDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        ViewInflater.inflate(this, R.layout.dialog_common);
        promptView = (TextView) findViewById(R.id.promptTextView);

        confirmButton = (Button) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        //分割线
        dividerLine=findViewById(R.id.divider_ore_line);
    }

    /**
     * Show a Dialog with default button texts.
     * @param promptContent promptContent.
     * @param hideButton Hide the cancel button and divider,if true,hide.
     * @param dialogListener dialogListener.
     */
    public void show(String promptContent, boolean hideButton, RegionCallback dialogListener) {
        // Empty texts keep the layout's button labels. hideButton chooses between one and two
        // buttons.
        show(promptContent, "", "", hideButton, dialogListener);
    }

    /**
     * Show a Dialog with default info.
     * @param promptContent promptContent.
     * @param confirmButtonText confirmButtonText.
     * @param dialogListener dialogListener.
     */
    public void show(String promptContent, String confirmButtonText, RegionCallback dialogListener) {
        // Always hides the cancel button and divider, giving a single-button prompt.
        show(promptContent, "", confirmButtonText, true, dialogListener);
    }

    /**
     * 显示一个dialog，修改内容等操作在这里处理
     * @param promptContent promptContent
     * @param cancelButtonText 取消按钮显示内容
     * @param confirmButtonText 确认按钮显示内容
     * @param hideButton Hide the cancel button and divider,if true,hide.
     * @param dialogListener DialogButton onClick listener.
     */
    public void show(String promptContent, String cancelButtonText,
                     String confirmButtonText,boolean hideButton, RegionCallback dialogListener) {
        // Null or empty values keep the current text. This only fills the views and does not
        // display the dialog.
        if (!TextUtils.isEmpty(promptContent)) {
            promptView.setText(promptContent);
        }

        if (!TextUtils.isEmpty(cancelButtonText)) {
            cancelButton.setText(cancelButtonText);
        }

        if (!TextUtils.isEmpty(confirmButtonText)) {
            confirmButton.setText(confirmButtonText);
        }

        if (hideButton) {
            // The cancel button and divider are only ever hidden, so an instance shown once with
            // hideButton stays single-button.
            hideButtons();
        }

        //只在尚未设置监听时设置
        if (dialogListener != null && this.dialogListener == null) {
            // The first listener wins. Later show calls cannot replace it; only
            // setOnCustomDialogListener can.
            setOnCustomDialogListener(dialogListener);
        }

    }

    /**
     * Set A AlertDialog
     * @param dialog :dialog
     */
    public void setDialog(AlertDialog dialog) {
        // Optional. Without it, clicks still reach the listener but nothing is dismissed.
        this.dialog = dialog;
    }


    /**
     * Hide the cancel button and the divider
     */
    private void hideButtons() {
        cancelButton.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        //在点击之后，dialog会dismiss
        if (dialog != null) {
            // Dismissal comes before the callback.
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
