/*
 * Shows the user's points and consecutive sign-in days, both read once from the launching intent,
 * under an injected title; the back button closes the screen.
 */
package com.ralvavio.formwork.ui.activity;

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

/**
 * 积分界面类
 */
public class IntegralActivity extends BaseActivity {
    @ViewInject(R.id.tv_sign_in_days_value)
    TextView signInDaysView;
    @ViewInject(R.id.tv_integral_value)
    TextView integralView;
    @ViewInject(R.id.title_name)
    TextView titleView;
    @ResInject(id = R.string.myIntegral, type = ResType.String)
    private String integralTitle;
    private int integralPoints;
    private int signInDays;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Must run before the setText calls, because it fills the injected views and the title
        // string.
        ViewUtils.inject(this);
        appManager.addActivity(this);
        titleView.setText(integralTitle);
        Intent intent = getIntent();
        // Missing extras default to 0, so the screen then shows 0天 and 0积分; these extra keys must
        // match the ones the caller puts into the intent.
        integralPoints = intent.getIntExtra("integation", 0);
        signInDays = intent.getIntExtra("continuousDays", 0);
        signInDaysView.setText(signInDays + "天");
        integralView.setText(integralPoints + "积分");
    }
    /** UI组件单击事件--退出积分界面 */
    @OnClick(R.id.top_left_bt)
    public void exit(View view) {
        finish();
    }
    @Override
    protected void onDestroy() {
        appManager.removeActivity(this);
        super.onDestroy();
    }
}
