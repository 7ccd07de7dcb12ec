/*
 * Enables or disables RegisterActivity's commit button as the agreement checkbox toggles. It also
 * swaps the button's background, so the disabled state looks grey, and leaves the button clickable
 * only while the box is checked.
 */
package com.ralvavio.formwork.ui.activity;

import android.widget.CompoundButton;

import com.sh.pangea.jx.R;
import com.zero.tools.debug.Logs;

class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity registerActivity;

    AgreementCheckedListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Logs
                    .i("用户被选中");
            // setClickable is what blocks taps; the background swap only changes how the button
            // looks.
            registerActivity.commitButton.setClickable(true);
            registerActivity.commitButton.setBackgroundResource(R.drawable.btn_regist_selector);
        } else {
            Logs
                    .i("用户未被选中");
            registerActivity.commitButton.setClickable(false);
            registerActivity.commitButton.setBackgroundResource(R.drawable.btn_register_grey);
        }
    }
}
