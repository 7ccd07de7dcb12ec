/*
 * Builds the VOD home tabs whenever menu configs arrive. A null or empty list hides the pager and
 * tabs and sets loading state 4. Otherwise it sets state 3, stores the configs and rebuilds one
 * VodPaperView per config, each tagged with its config. It then installs a new MenuPagerAdapter
 * and binds it to the tab indicator. Errors hide the pager and tabs and set state 2 for -9, or
 * state 4 for anything else.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.formwork.controller.MenuConfigLoader;
import com.ralvavio.view.paper.MenuPagerAdapter;
import com.ralvavio.view.paper.VodPaperView;

import java.util.ArrayList;
import java.util.List;

class VodMenuListener implements MenuConfigLoader.MenuListener {


	final VodHomeFragment fragment;
	VodMenuListener(VodHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(List<MenueConfig> menueConfigs) {
		if (fragment.isAdded()) {
			if (menueConfigs == null || menueConfigs.size() == 0) {
				fragment.viewPager.setVisibility(View.GONE);
            	fragment.tabIndicator.setVisibility(View.GONE);
            	fragment.loadingView.setState(4);
            } else {
            	fragment.loadingView.setState(3);
            	fragment.viewPager.setVisibility(View.VISIBLE);
            	fragment.tabIndicator.setVisibility(View.VISIBLE);
            	
            	fragment.menuConfigs = menueConfigs;		
        		// Clearing and reusing the list keeps pageViews the same object across reloads; a
        		// new adapter is still created below.
        		if (fragment.pageViews == null) {
        			fragment.pageViews = new ArrayList<VodPaperView>();
        		} else {
        			fragment.pageViews.clear();
        		}
        		for (MenueConfig menueConfig : menueConfigs) {
        			final VodPaperView pageView = new VodPaperView(fragment.getActivity());
        			pageView.setOnRefreshListening(new PaperRefreshListener(this));
        			// PaperRefreshListener and VodMenuDataListener read this tag back to identify
        			// the page's menu.
        			pageView.setTag(menueConfig);
        			fragment.pageViews.add(pageView);
        		}
        		fragment.pagerAdapter = new MenuPagerAdapter(fragment.pageViews);
        		fragment.viewPager.setAdapter(fragment.pagerAdapter);
        		fragment.tabIndicator.setViewPager(fragment.viewPager);
            }
		}
		
	}

	@Override
	public void onError(int state) {
		fragment.viewPager.setVisibility(View.GONE);
    	fragment.tabIndicator.setVisibility(View.GONE);
    	
		if (state == -9) {
        	fragment.loadingView.setState(2);
        } else {
        	fragment.loadingView.setState(4);
        }
	}
}
