/*
 * Handles a tap in the horizontal category list. A tap on the position already selected does
 * nothing. Any other tap moves the adapter's selection and passes the category and its level, read
 * from the tapped view's tag_second and tag_three tags, to onCategorySelected.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.player.adapter.HorizontalListAdapter;

class VodCategoryItemClickListener implements AdapterView.OnItemClickListener {

	final VodSecondScreeningActivity activity;
	final HorizontalListAdapter adapter;
	
	VodCategoryItemClickListener(VodSecondScreeningActivity activity,
			HorizontalListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (adapter.getSelectedPosition() != position) {
			adapter.setSelectedPosition(position);
			VodCategory category = (VodCategory) view.getTag(R.id.tag_second);
			int level = (Integer) view.getTag(R.id.tag_three);
			activity.onCategorySelected(category, level);
		}
	}

	
}
