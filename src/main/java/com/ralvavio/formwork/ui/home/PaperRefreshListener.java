/*
 * On a page's refresh, reads the MenueConfig stored as that view's tag, shows loading and asks the
 * fragment's VodMenuLoader to reload that menu.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.view.paper.VodPaperView;

class PaperRefreshListener implements VodPaperView.OnRefreshListener {


	final VodMenuListener listener;
	
	PaperRefreshListener(VodMenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void onRefresh(VodPaperView pageView) {
		MenueConfig menueConfig = (MenueConfig) pageView.getTag();
		
		pageView.showLoading();
		listener.fragment.menuDataLoader.loadVods(menueConfig);
	}
}
