package com.ralvavio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.formwork.ui.activity.AdvertisementJumpPageActivity;
import com.ralvavio.player.callback.ViewInflater;

/**
 * 这是一个公共的dialog,用于显示退出确定框
 */
public class ExitDialog extends FrameLayout implements View.OnClickListener{
    //the received dialog
    private AlertDialog dialog;

    //content
    private ImageView promptImageView;

    //cancelButton
    private Button cancelButton;
    //confirmButton
    private Button confirmButton;

    //分割线
    private View dividerLine;
    /**
     * The constructor context. It starts the ad page activity when the image is clicked.
     */
    private Context context;
    private String promptUrl;

    private RegionCallback dialogListener;

    /**
     * Set Custom dialog Listener
     * @param dialogListener dialogListener
     */
    public void setOnCustomDialogListener(RegionCallback dialogListener) {
        this.dialogListener = dialogListener;
    }

    public ExitDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    private void initView() {
        ViewInflater.inflate(this, R.layout.exit_dialog_common);


        confirmButton = (Button) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        promptImageView= (ImageView) findViewById(R.id.promptImageView);
        // The image is clickable too. Its tag supplies the link to open.
        promptImageView.setOnClickListener(this);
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
        // Empty texts keep the layout's button labels.
        show(promptContent, "", "", hideButton, dialogListener);
    }

    /**
     * Show a Dialog with default info.
     * @param promptContent promptContent.
     * @param confirmButtonText confirmButtonText.
     * @param dialogListener dialogListener.
     */
    public void show(String promptContent, String confirmButtonText, RegionCallback dialogListener) {
        // Always hides cancel and the divider, leaving a single confirm button.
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

        // Null or empty texts keep the current labels. show fills the views but does not display
        // the dialog.
        if (!TextUtils.isEmpty(cancelButtonText)) {
            cancelButton.setText(cancelButtonText);
        }

        if (!TextUtils.isEmpty(confirmButtonText)) {
            confirmButton.setText(confirmButtonText);
        }

        if (hideButton) {
            // Cancel and the divider are only ever hidden, so they stay hidden for later calls on
            // this instance.
            hideButtons();
        }

        //只在尚未设置监听时设置
        if (dialogListener != null && this.dialogListener == null) {
            // The first listener wins. Later show calls cannot replace it.
            setOnCustomDialogListener(dialogListener);
        }

    }

    /**
     * Set A AlertDialog
     * @param dialog :dialog
     */
    public void setDialog(AlertDialog dialog) {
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
        // Every click, the image included, is ignored while no listener is set.
        if (dialogListener != null) {
            switch (v.getId()) {
                case R.id.confirmButton:
                    // Here the callback runs before dismiss, and only the two buttons dismiss the
                    // dialog.
                    dialogListener.onRegionFound();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.cancelButton:
                    dialogListener.onRegionFailed();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.promptImageView:
                    // The tag must be a String or null. Null or empty opens nothing, and the
                    // dialog stays open in every case.
                    promptUrl= (String) promptImageView.getTag();
                    if(promptUrl!=null&&!"".equals(promptUrl)){
                        Intent intent = new Intent(context, AdvertisementJumpPageActivity.class);
                        intent.putExtra("urlLink", promptUrl); // "urlLink"标识intent传递的参数
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }
}
