/*
 * Collects a feedback report: six independent check boxes mark problem types, two text fields take
 * a free-form suggestion and a contact, and the positive button sends everything through
 * NetUserManager. A CheckListener copies each box into checkedStates as it toggles, and submit
 * later reads only that array, not the boxes. Index i ties together radioIds[i], checkedStates[i]
 * and problemNames[i], so the three arrays must keep the same order and length. The activity adds
 * itself to appManager on create and removes itself on destroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.utils.StrUtils;
import com.zero.tools.debug.Logs;

/**
 * 帮助与反馈界面类(继承BaseActivity)
 */
public class HelpFeedbackActivity extends BaseActivity {
    @ViewInject(R.id.helpback_et_suggestion)
    private EditText suggestionInput;
    @ViewInject(R.id.helpback_et_contact)
    private EditText contactInput;
    @ViewInject(R.id.helpback_radio_1)
    CheckBox radioAlwaysExit;
    @ViewInject(R.id.helpback_radio_2)
    CheckBox radioLoadingSlow;
    @ViewInject(R.id.helpback_radio_3)
    CheckBox radioRefreshLate;
    @ViewInject(R.id.helpback_radio_4)
    CheckBox radioPlayRecord;
    @ViewInject(R.id.helpback_radio_5)
    CheckBox radioCannotPlay;
    @ViewInject(R.id.helpback_radio_6)
    CheckBox radioColorStyle;
    private CheckListener checkListener;
    @ViewInject(R.id.title_name)
    TextView titleView;
    Context context;
    String feedbackType;
    /** 各反馈类型的勾选状态 */
    boolean[] checkedStates = {false, false, false, false, false, false};
    /** 各反馈类型的文字资源 */
    int[] problemNames = {R.string.helpFeedAwaysExit, R.string.helpFeedLoadingSlowly,
            R.string.helpFeedRefreshUnOnTime, R.string.helpFeedPlayRecordUnExact, R.string.helpFeedTvCanNotPlay,
            R.string.helpFeedColorStyleIsUglily};
    @ResInject(id = R.string.helpFeed, type = ResType.String)
    private String feedbackTitle;
    private PreferenceStore prefsManager;
    private String feedbackContent;
    /** 各反馈类型对应的勾选框id */
    private int[] radioIds =
            {R.id.helpback_radio_1, R.id.helpback_radio_2, R.id.helpback_radio_3, R.id.helpback_radio_4,
                    R.id.helpback_radio_5, R.id.helpback_radio_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpfeedback);
        context = this;
        appManager.addActivity(this);
        // Fills every @ViewInject and @ResInject field; titleView and feedbackTitle are null
        // before this, so it must run ahead of setText.
        ViewUtils.inject(this);
        titleView.setText(feedbackTitle);
        // Kept for the mobile number that submit reads when a report is sent.
        if (prefsManager == null) {
            prefsManager = PreferenceStore.getInstance(context);
        }

        bindCheckListeners();
    }

    /**
     * 绑定checklistener
     */
    private void bindCheckListeners() {
        // One listener instance serves all six boxes and tells them apart by view id.
        if (checkListener == null) {
            checkListener = new CheckListener();
        }
        // Without these registrations no toggle reaches checkedStates, and submit would always
        // find nothing selected.
        radioAlwaysExit.setOnCheckedChangeListener(checkListener);
        radioLoadingSlow.setOnCheckedChangeListener(checkListener);
        radioRefreshLate.setOnCheckedChangeListener(checkListener);
        radioPlayRecord.setOnCheckedChangeListener(checkListener);
        radioCannotPlay.setOnCheckedChangeListener(checkListener);
        radioColorStyle.setOnCheckedChangeListener(checkListener);
    }

    /**
     * UI组件单击事件--提交反馈信息
     */
    @OnClick(R.id.btn_dialog_positive)
    public void submit(View view) {
        StringBuffer buffer = new StringBuffer();
        // Appends the text of every checked type followed by a comma, in array order; with boxes 1
        // and 3 checked this gives "A,C," where A and C are their string resources.
        for (int i = 0; i < checkedStates.length; i++) {
            if (checkedStates[i]) {
                String item = context.getResources().getString(problemNames[i]);
                buffer.append(item + ",");
            }
        }
        feedbackContent = buffer.toString();
        // An empty buffer means no box is checked, so a prompt is shown and no request is sent.
        if (StrUtils.isEmpty(feedbackContent)) {
            showToast("请至少选择一个反馈类型");
            return;
        }
        // Drops the single trailing comma, turning "A,C," into "A,C"; the buffer is non-empty
        // here, so length - 1 is never negative.
        feedbackContent = feedbackContent.substring(0, feedbackContent.length() - 1);

        // 格式：反馈类型||手机号||客户端版本||机型||系统版本
        String mobileNumber = "||" + prefsManager.getString("mobileNumber", "guest");
        String termial = "||" + android.os.Build.MODEL;
        String systemVision = "||" + android.os.Build.VERSION.RELEASE;

        // Example result: "A,C||guest||1.1.0||<model>||<release>", with the client version written
        // directly in the code.
        feedbackContent = feedbackContent + mobileNumber + "||1.1.0" + termial + systemVision;

        Logs.i(feedbackContent);

        // Suggestion and contact text both pass through StrUtils.normalize; the reply is handled
        // by a HelpFeedbackStateListener built on this activity.
        NetUserManager.getInstance(this).submitFeedback(feedbackContent,
                StrUtils.normalize(suggestionInput.getText().toString()), StrUtils.normalize(contactInput.getText().toString()),
                5000, 5000, new HelpFeedbackStateListener(this));
    }

    /**
     * UI组件单击事件--退出界面
     */
    @OnClick(R.id.top_left_bt)
    public void exit(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        appManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 记录各反馈类型勾选状态的监听器
     */
    public class CheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Finds the box's index by matching its id; an id not in radioIds changes nothing, and
            // break stops at the first match.
            for (int i = 0; i < radioIds.length; i++) {
                if (buttonView.getId() == radioIds[i]) {
                    if (isChecked) {
                        checkedStates[i] = true;
                    } else {
                        checkedStates[i] = false;
                    }
                    break;
                }
            }
        }
    }
}
