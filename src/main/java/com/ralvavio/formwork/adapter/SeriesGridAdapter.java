/*
 * Shows a page of episodes as cells numbered from range[0] to range[1], looking each one up in the
 * full series list at index number - 1. A cell is drawn highlighted when selectedName equals the
 * episode's sub-name or name. itemLayout and label are the hooks a subclass overrides to change
 * the cell layout and its text.
 */
package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvavio.bean.zjsm.VodSeriesList;
import com.sh.pangea.jx.R;

import java.util.List;

/**
 * 剧集宫格：one page of a series' episodes as their numbers; each cell carries its episode
 * number (from 1) under tag_five, and the chosen episode is drawn in the theme colour.
 */
public class SeriesGridAdapter extends BaseAdapter {

	/**
	 * The whole series, not only the current page; range maps positions into it.
	 */
	private List<VodSeriesList> series;
	/** The first and last episode number of the page, from 1. */
	private int[] range = { 1, 0 };
	/**
	 * Package-visible so a subclass can pass it back through setData.
	 */
	String selectedName;

	public SeriesGridAdapter(List<VodSeriesList> series) {
		this.series = series;
	}

	public void setData(int[] range, List<VodSeriesList> series, String selectedName) {
		this.range = range;
		this.series = series;
		this.selectedName = selectedName;
		notifyDataSetChanged();
	}

	public void setSelectedName(String name) {
		selectedName = name;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The count is the inclusive span: range {21, 40} gives 20 cells, while the default {1, 0}
		// gives 0, and max keeps a reversed range at 0.
		return series == null ? 0 : Math.max(0, range[1] - range[0] + 1);
	}

	@Override
	public Object getItem(int position) {
		// Position 0 maps to index range[0] - 1, so {21, 40} reads indexes 20 to 39; the range has
		// to fit within the list.
		return series.get(range[0] - 1 + position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout(), parent, false);
		}
		// Episode number counted from 1: position 3 on page {21, 40} is episode 24, which is read
		// at index 23.
		int number = range[0] + position;
		VodSeriesList episode = series.get(number - 1);
		// Either of the episode's two names counts as a match; a null selectedName selects
		// nothing.
		boolean selected = selectedName != null
				&& (selectedName.equals(episode.getSeriesList_subName()) || selectedName.equals(episode.getSeriesList_name()));
		TextView text = (TextView) convertView;
		text.setText(label(number, episode));
		text.setTextColor(parent.getResources().getColor(selected ? R.color.color_theme_main : R.color.black));
		// The 1-based episode number is stored under tag_five for the click handler to read.
		convertView.setTag(R.id.tag_five, number);
		return convertView;
	}

	int itemLayout() {
		return R.layout.vod_count_grid_item;
	}

	String label(int number, VodSeriesList episode) {
		return String.valueOf(number);
	}
}
