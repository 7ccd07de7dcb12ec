/*
 * Hosts the on-demand home screen, a tabbed pager of VodPaperView pages with one page per menu
 * config. onCreateView sets up the views, attaches VodMenuListener to the menu-config loader and
 * VodMenuDataListener to the per-menu content loader, sets loading state 1 and requests the menus.
 * VodMenuListener then builds the pages and adapter, and TabSelectListener2 loads a tab's content
 * when it is selected. Loaded content is cached per tab position in vodCache. The listeners read
 * and write the package-private fields directly, so pagerAdapter, menuConfigs, vodCache and
 * currentIndex are state shared between them.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.base.BaseFragment;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.MenuConfigLoader;
import com.ralvavio.formwork.controller.VodMenuLoader;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.utils.SearchHintStore;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.paper.MenuPagerAdapter;
import com.ralvavio.view.paper.TabPageIndicator;
import com.ralvavio.view.paper.VodPaperView;

import java.util.List;
import java.util.Map;

public class VodHomeFragment extends BaseFragment implements View.OnClickListener,LoadingDate.OnTouchRefreshListener {

	private MenuConfigLoader menuConfigLoader;
	/**
	 * Package-private so TabSelectListener2 and PaperRefreshListener, reached through
	 * VodMenuListener, can start content loads.
	 */
	VodMenuLoader menuDataLoader;
	
	ViewPager viewPager;
	TabPageIndicator tabIndicator;
	MenuPagerAdapter pagerAdapter;
    LoadingDate loadingView;
    
    /**
     * Keyed by tab position; holds the last fresh content per tab so a reselected tab can display
     * it at once.
     */
    SparseArray<List<Map.Entry<VodCategory, List<VOD>>>> vodCache = new SparseArray<List<Map.Entry<VodCategory,List<VOD>>>>();
  
    List<VodPaperView> pageViews;
    List<MenueConfig> menuConfigs;
    
    /**
     * Position of the selected tab; TabSelectListener2 writes it, and VodMenuDataListener reads it
     * to find the page to fill.
     */
    int currentIndex;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_vod, container, false);
        initViews(root);
		// Terminal type 1 skips the guide here and in onPause; only that type gets the exit button
		// in initViews.
		if (AppConfig.DEFAULT_TERMINAL_TYPE != 1) {
			showGuide(getActivity(), "isFistLoginVod");
		}
		
	
		menuDataLoader = VodMenuLoader.create(getActivity());
		menuConfigLoader = MenuConfigLoader.create(getActivity());
		
		// Listeners are set before loadMenus so the first result has a receiver.
		menuDataLoader.setListener(new VodMenuDataListener(this));
		menuConfigLoader.setListener(new VodMenuListener(this));
		
		loadingView.setState(1);
		menuConfigLoader.loadMenus();
		
		return root;
	}
	
	private void initViews(View root){
	
		View blackButton = root.findViewById(R.id.ib_black);
        if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
            blackButton.setVisibility(View.VISIBLE);
            blackButton.setOnClickListener(new BlackButtonClickListener(this));
        }

        root.findViewById(R.id.ln_search_so).setOnClickListener(this);
        SearchHintStore searchHintStore = SearchHintStore.getInstance(getActivity());
        String hint = searchHintStore.getHint();
        // A missing hint sets the search text to empty.
        if (hint == null) {
            hint = "";
        }
        TextView mtv_search = (TextView) root.findViewById(R.id.tv_search_toast);
        mtv_search.setText(hint);
        
        loadingView = (LoadingDate) root.findViewById(R.id.vod_home_loading_date);
        loadingView.setOnTouchRefresh(this);
        
        tabIndicator = (TabPageIndicator) root.findViewById(R.id.horizon_listview);
        viewPager = (ViewPager) root.findViewById(R.id.viewpager_vod);
        tabIndicator.setOnselect(new TabSelectListener2(this));
 
	}
	
	@Override
	public void onResume() {
		super.onResume();
		PageTracker.onPageStart(this.getClass());
        // pagerAdapter stays null until the menus load, hence the guard here and in onPause.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.pageHidden(currentIndex);
        }
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (AppConfig.DEFAULT_TERMINAL_TYPE != 1) {
			dismissGuide();
		}
		PageTracker.onPageEnd(this.getClass());
        if (pagerAdapter != null) {
            pagerAdapter.pageShown(currentIndex);
        }
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.ln_search_so:
			Intent mintent = new Intent(getActivity(), WholeSearchActivity.class);
			this.startActivity(mintent);
			break;
			
		default:
			break;
		}
	}
 
	@Override
	public void onTouchRefresh() {
		loadingView.setState(1);
		menuConfigLoader.loadMenus();
	}
 
}
