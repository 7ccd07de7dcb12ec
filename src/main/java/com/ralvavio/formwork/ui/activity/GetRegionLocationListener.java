/*
 * Reacts to a region lookup for SelectRegionTypeActivity. onPrepare logs AppContext's longitude
 * and latitude, and failure and exception only log the code or the exception. onSuccess builds a
 * dialog from string resources plus the region's name. It shows that dialog and stops location
 * updates through the application's AppContext, but only while the activity is not finishing.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Region;
import com.ralvavio.service.callback.GetRegionListener;
import com.zero.tools.debug.Logs;

class GetRegionLocationListener implements GetRegionListener {
    final SelectRegionTypeActivity selectRegionTypeActivity;

    GetRegionLocationListener(SelectRegionTypeActivity selectRegionTypeActivity) {
        this.selectRegionTypeActivity = selectRegionTypeActivity;
    }

    @Override
    public void onPrepare(String arg) {
        Logs.i("经度:  " + AppContext.longitude
                + "维度 :   " + AppContext.latitude);
    }

    @Override
    public void onFail(int arg) {
        Log.i("CGZ", "onFail              #######" + arg);
    }

    @Override
    public void onExection(Exception arg) {
        Log.i("CGZ", "onFail              #######" + arg);
    }

    @Override
    public void onSuccess(Region region) {
        String title = selectRegionTypeActivity.context.getResources().getString(R.string.uselocationhospital_tirle);
        String message = "定位医院为 : " + region.getName();
        String ok = selectRegionTypeActivity.context.getResources().getString(R.string.uselocationhospital_ok);
        String cancel = selectRegionTypeActivity.context.getResources().getString(R.string.uselocationhospital_cancel);
        // The isFinishing check keeps a late callback from opening a dialog on an activity that is
        // closing; location is then not stopped either.
        if (!selectRegionTypeActivity.isFinishing()) {
            selectRegionTypeActivity.showRegionDialog(title, message, cancel, ok, false, region);
            ((AppContext) selectRegionTypeActivity.getApplication()).stopLocation();
        }
    }
}
