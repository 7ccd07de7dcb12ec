/*
 * Receives the content for one menu. It applies the content only when the fragment is still
 * attached and that menu is still the page at currentIndex. A late result for a tab that is no
 * longer current is logged and dropped. An error clears the current page under the same check.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.controller.VodMenuLoader;
import com.ralvavio.view.paper.VodPaperView;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

class VodMenuDataListener implements VodMenuLoader.VodMenuCallback {


	
	final VodHomeFragment fragment;
	
	VodMenuDataListener(VodHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(MenueConfig menuConfig, List<Map.Entry<MenueConfig, List<Map.Entry<VodCategory, List<VOD>>>>> result) {
		if (fragment.isAdded()) {
			VodPaperView paperView = fragment.pagerAdapter.getView(fragment.currentIndex);
			// Matching uses the menu code here but the menu name in onError.
			if (((MenueConfig) paperView.getTag()).getCode().equals(menuConfig.getCode())) {// 判断是否还要加载这个页面
            	// Only the first entry of result is used, so result must be non-empty.
            	List<Map.Entry<VodCategory, List<VOD>>> value = result.get(0).getValue();
            	List<Map.Entry<VodCategory, List<VOD>>> list2 = fragment.vodCache.get(fragment.currentIndex);
            	
            	if (value != null && value.size() != 0) {
            		// Fresh data replaces the cache unless its string form equals the cached one;
            		// in that case the cached view is just shown.
            		if (list2 == null || !value.toString().equals(list2.toString())) {
            			Logs.i("new load data value.size" + value.toString().length());
            			fragment.vodCache.put(fragment.currentIndex, value);
                		paperView.setData(value);
            		} else {
            			paperView.showContent();
            			Logs.i("will load data is same list2.size" + list2.toString().length());
            		}
            		
            	} else {
            		// An empty result overwrites the page only when nothing is cached; otherwise
            		// the cached content stays visible.
            		if (list2 == null) {
            			paperView.setData(null);
            		}
            	} 
            } else {
            	Logs.i("要加载的页面以不再当前页");
            }
			
		}
	}

	@Override
	public void onError(MenueConfig menuConfig) {  	
		if (fragment.isAdded()) {
			
			VodPaperView paperView = fragment.pagerAdapter.getView(fragment.currentIndex);
			if (((MenueConfig) paperView.getTag()).getName().equals(menuConfig.getName())) {// 判断是否还要加载这个页面
	            paperView.setData(null);
	        }  else {
	        	Logs.i("要加载的页面以不再当前页");
	        }
		}
		
	}

}
