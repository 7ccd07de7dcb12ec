/*
 * Switches MainActivity's tab host when a bottom radio button is checked, mapping the four tab
 * buttons in order to tabs 0 to 3. Any other checked ID, including -1 when the group is cleared,
 * leaves the current tab unchanged.
 */
package com.ralvavio.formwork.ui.activity;

import android.widget.RadioGroup;

import com.sh.pangea.jx.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    TabCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.tab_rb_1:
                activity.tabHost.setCurrentTab(0);
                return;
            case R.id.tab_rb_2:
                activity.tabHost.setCurrentTab(1);
                return;
            case R.id.tab_rb_3:
                activity.tabHost.setCurrentTab(2);
                return;
            case R.id.tab_rb_4:
                activity.tabHost.setCurrentTab(3);
                return;
            default:
                return;
        }
    }
}
