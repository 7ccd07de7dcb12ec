/*
 * Hosts VodHomeFragment inside rl_vod_first and supplies "isFistLoginVod" as the key
 * BaseFragmentActivity asks for through getFirstLoginKey.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseFragmentActivity;
import com.ralvavio.formwork.ui.home.VodHomeFragment;

public class VodFirstPager extends BaseFragmentActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_first_pager);
        FragmentManager fm = this.getSupportFragmentManager();
        
        // On recreation the FragmentManager restores the earlier fragment itself, so adding only
        // when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
        VodHomeFragment vodHomeFragment = new VodHomeFragment();
        fm.beginTransaction()
            .add(R.id.rl_vod_first, vodHomeFragment)
            .commit();
        }
    }

	@Override
	public String getFirstLoginKey() {
		return "isFistLoginVod";
	}
}
