/*
 * Builds the app's custom modal dialogs. Each builder method creates a plain AlertDialog, shows it
 * and makes it non-cancelable, then replaces its window content with a custom view (ConfirmDialog,
 * ExitDialog, CommonDialog or ErrorDialog). That view receives the texts, the RegionCallback and
 * the dialog itself. The short helpers and the create* aliases all pass fixed or unchanged
 * arguments to showDialog or showInputDialog. Callers get the already shown dialog back and reach
 * the factory through getInstance.
 */
package com.ralvavio.formwork.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;

import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.view.CommonDialog;
import com.ralvavio.view.ConfirmDialog;
import com.ralvavio.view.ErrorDialog;
import com.ralvavio.view.ExitDialog;

/**
 * 弹出框制造工厂
 */
public class DialogFactory {

    /** 弹出框实例 */
    private static DialogFactory instance;

    /**
     * 得到弹出框示实例
     */
    public static DialogFactory getInstance() {
        // Creates the shared factory on the first call. The factory keeps no other state, so every
        // caller works with the same instance.
        if (instance == null) {

            instance = new DialogFactory();
        }
        return instance;
    }

    /**
     * 只有标题的提示框
     *
     * @param context 上下文
     * @param message 提示信息
     */
    public AlertDialog showSimpleDialog(Context context, String message, boolean isconfirm, RegionCallback callback) {
        // The message is passed as the title, and text and okText are empty, so the ConfirmDialog
        // gets only the message and the caller's isconfirm flag.
        return showDialog(context, message, "", "", isconfirm, callback);
    }

    /**
     * 带确定文字的提示框
     * 
     * @param title 头部
     * @param okText 确定按钮的提示信息
     * @param context 上下文
     */
    public AlertDialog showTitleDialog(Context context, String title, String okText, RegionCallback callback) {
        // isconfirm is fixed to true and the body text is left empty. okText is passed on as the
        // button label.
        return showDialog(context, title, "", okText, true, callback);
    }

    /**
     * 确认对话框
     * 
     * @param title 头部
     * @param okText 确定按钮的提示信息
     * @param context 上下文
     */
    public AlertDialog showDialog(Context context, String title, String text, String okText, boolean isconfirm,
            RegionCallback callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() runs before the content is swapped. AlertDialog installs its own layout when it
        // is first shown, so a content view set earlier would be overwritten.
        dialog.show();
        // The back key and outside touches do not close the dialog. It closes only through the
        // returned AlertDialog or the embedded view that receives it below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        ConfirmDialog cd = new ConfirmDialog(context);
        // ConfirmDialog.show takes okText before text, the reverse of this method's parameter
        // order.
        cd.show(title, okText, text, isconfirm, callback);
        cd.setDialog(dialog);
        window.setContentView(cd);

        return dialog;
    }

    /**
     * 退出提示框
     * 
     * @param title 头部
     * @param okText 确定按钮的提示信息
     * @param context 上下文
     */
    public AlertDialog showInputDialog(Context context, String title, String text, String okText, boolean isconfirm,
            RegionCallback callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        ExitDialog cd = new ExitDialog(context);
        // Same order as ConfirmDialog, but this path builds an ExitDialog view.
        cd.show(title, okText, text, isconfirm, callback);
        cd.setDialog(dialog);
        window.setContentView(cd);

        return dialog;
    }

    /**
     * 带标题和内容的对话框
     * 
     * @param title 头部
     * @param content 提示信息
     */
    public AlertDialog showTwoTitleDialog(Context context, String title, String content, String reTryText, String okText,
            boolean confirm, RegionCallback callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        CommonDialog cd = new CommonDialog(context);
        // CommonDialog.show takes content before title, then the retry label, the ok label and the
        // flag.
        cd.show(content, title, reTryText, okText, confirm, callback);
        cd.setDialog(dialog);
        window.setContentView(cd);

        return dialog;
    }

    /**
     * 错误提示框
     * 
     * @param title 头部
     * @param okText 确定按钮的提示信息
     * @param context 上下文
     */
    public AlertDialog showListDialog(Context context, String title, String okText, RegionCallback callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        ErrorDialog cd = new ErrorDialog(context);
        // ErrorDialog gets no isconfirm flag and no body text, only the title, okText and
        // callback.
        cd.show(title, okText, callback);
        cd.setDialog(dialog);
        window.setContentView(cd);

        return dialog;
    }

    /** showDialog under the names the screens use: okText fires onRegionFailed, text onRegionFound. */
    public AlertDialog createDialog(Context context, String title, String text, String okText, boolean isconfirm,
            RegionCallback callback) {
        return showDialog(context, title, text, okText, isconfirm, callback);
    }

    public AlertDialog createConfirmDialog(Context context, String title, String text, String okText,
            boolean isconfirm, RegionCallback callback) {
        // Identical to createDialog: both pass every argument unchanged to showDialog.
        return showDialog(context, title, text, okText, isconfirm, callback);
    }

    /** showInputDialog (the exit dialog with its ad picture) under the name the main screen uses. */
    public AlertDialog createCustomDialog(Context context, String title, String text, String okText,
            boolean isconfirm, RegionCallback callback) {
        return showInputDialog(context, title, text, okText, isconfirm, callback);
    }
}
