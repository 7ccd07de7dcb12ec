package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VodSeriesList;

import java.util.List;

/**
 * The page tabs over a series' episodes: itemCount episodes a page, each tab titled with its
 * first and last episode number ("1-18"). The current page is drawn in the theme colour.
 */
public class TitleAdapter extends BaseAdapter {

	private final Context context;
	private List<VodSeriesList> seriesList;
	private int itemCount = 1;
	private int current = 0;

	public TitleAdapter(Context context, List<VodSeriesList> seriesList) {
		this.context = context;
		this.seriesList = seriesList;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setSeriesList(List<VodSeriesList> seriesList) {
		this.seriesList = seriesList;
		notifyDataSetChanged();
	}

	/** The first and last episode number (from 1) of page number page (from 1). */
	public int[] getRange(int page) {
		int size = seriesList == null ? 0 : seriesList.size();
		return new int[] { (page - 1) * itemCount + 1, Math.min(page * itemCount, size) };
	}

	/** The page (from 0) holding the episode at index. */
	public int getPageOf(int index) {
		return index / itemCount;
	}

	public void setCurrent(int page) {
		current = page;
		notifyDataSetChanged();
	}

	public void setSelected(int page) {
		setCurrent(page);
	}

	@Override
	public int getCount() {
		return seriesList == null ? 0 : (seriesList.size() + itemCount - 1) / itemCount;
	}

	@Override
	public Object getItem(int position) {
		return getRange(position + 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.player_horizontal_list_item, parent, false);
		}
		int[] range = getRange(position + 1);
		TextView title = (TextView) convertView.findViewById(R.id.text_list_item);
		title.setText(range[0] + "-" + range[1]);
		boolean selected = position == current;
		title.setTextColor(context.getResources().getColor(selected ? R.color.color_theme_main : R.color.black));
		convertView.findViewById(R.id.line_view).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
