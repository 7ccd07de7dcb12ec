/*
 * Changes a user's password. The screen shows the mobile number from the "mobileNumber" extra and
 * reads the old password, the new password and its confirmation. commit checks the inputs in a
 * fixed order and shows only the first failing rule in a dialog. When every check passes, the old
 * and new passwords are hashed with AppContext.getMD5 and sent through NetUserManager, whose
 * result goes to AlterPasswordUserStateListener.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.StrUtils;

public class AlterPasswordActivity extends BaseActivity {

    Context context;
    LoginManager userManager;
    private DialogFactory dialogFactory;
    private static final boolean ENABLED = true;
    String mobileNumber, newPassword, pendingMobile;
    private String oldPassword, confirmPassword;

    @ViewInject(R.id.title_name)
    TextView titleView;
    @ViewInject(R.id.tv_current_mobile_value)
    TextView mobileView;
    @ViewInject(R.id.et_old_password_value)
    TextView oldPasswordView;
    @ViewInject(R.id.et_new_password_value)
    TextView newPasswordView;
    @ViewInject(R.id.et_fix_new_password_value)
    TextView confirmPasswordView;
    @ResInject(id = R.string.changePassword, type = ResType.String)
    private String changePasswordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        if (context == null) {
            context = this;
        }
        if (dialogFactory == null) {
            dialogFactory = DialogFactory.getInstance();
        }
        ViewUtils.inject(this);
        // 实例化LoginManager
        if (userManager == null) {
            userManager = LoginManager.getInstance(context);
        }
        appManager.addActivity(this);
        titleView.setText(changePasswordText);

        // 获取之前输入的手机号并显示
        mobileNumber = this.getIntent().getStringExtra("mobileNumber");
        mobileView.setText(mobileNumber);
    }

    /**
     * 退出修改密码界面
     * 
     * @param view
     */
    @OnClick({ R.id.title_back })
    public void exit(View view) {
        finish();
    }

    /**
     * 退出修改密码界面回到登录界面
     * 
     * @param view
     */
    @OnClick({ R.id.bt_back_to_login })
    public void login(View view) {
        // Finishing after opening LoginActivity means the back key does not return to this screen.
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }
    
    @OnClick({ R.id.bt_confirm })
    public void commit(View view) {
        oldPassword = this.oldPasswordView.getText().toString();
        newPassword = this.newPasswordView.getText().toString();
        confirmPassword = this.confirmPasswordView.getText().toString();
        // The format of all three fields is checked first, then that new and confirmation match,
        // then that the new password differs from the old one; only the first failure is shown.
        if (!StrUtils.isValidPassword(oldPassword)) {
            showErrorIf(true, "旧密码不正确");
        } else if (!StrUtils.isValidPassword(newPassword)) {
            showErrorIf(true, "新密码不正确");
        } else if (!StrUtils.isValidPassword(confirmPassword)) {
            showErrorIf(true, "确认密码不正确");
        } else if (!newPassword.equals(confirmPassword)) {
            showErrorIf(true, "两次密码不一样，请重新输入");
        } else if (oldPassword.equals(newPassword)) {
            showErrorIf(true, "新密码和旧密码相同");
        } else {
            // The server call receives MD5 digests of the passwords, not the typed text.
            String oldPasswordMd5 = AppContext.getMD5(oldPassword);
            String newPasswordMd5 = AppContext.getMD5(newPassword);
            NetUserManager.getInstance(this).changePassword(oldPasswordMd5, newPasswordMd5, 5000, 5000, new AlterPasswordUserStateListener(this));
        }
    }
    
    /**
     * Uses msg as the dialog title with an empty message. Every caller in this class passes true.
     */
    void showErrorIf(boolean showError, String msg) {
        if (showError) {
            showDialog(msg, "");
        }
    }

    /**
     * 显示对话框
     * 
     * @param title
     * @param message
     */
    protected void showDialog(String title, String message) {
        // Returns early once the activity is finishing, so no dialog is attached to an activity
        // that is closing.
        if (isFinishing()) {
            return;
        }
        dialogFactory.showListDialog(this, title, message,
                new AlterPasswordDialogListener(this)).show();
    }

    @Override
    protected void onDestroy() {
        appManager.removeActivity(this);
        super.onDestroy();
    }
}
