/*
 * Hosts a single VodFragment inside rl_live_first and returns a fixed key string from its
 * overridden getFirstLoginKey.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseFragmentActivity;
import com.ralvavio.formwork.ui.home.VodFragment;

public class LiveFirstPager extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_first_pager);

        FragmentManager fm =  getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            VodFragment vod_fragment = new VodFragment();

            fm.beginTransaction().add(R.id.rl_live_first,vod_fragment).commit();
        }

    }

    @Override
    public String getFirstLoginKey() {
        return "isFistLoginOnLine";
    }
}
