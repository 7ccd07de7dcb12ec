package com.ralvavio.formwork.adapter;

import com.ralvavio.bean.zjsm.VodSeriesList;
import com.sh.pangea.jx.R;

import java.util.List;

/**
 * 剧集列表：one page of a series' episodes by their sub-names (variety and documentary series);
 * each row carries its episode number (from 1) under tag_five, and the chosen episode is drawn in
 * the theme colour.
 */
public class SeriesListAdapter extends SeriesGridAdapter {

	public SeriesListAdapter(List<VodSeriesList> series) {
		super(series);
	}

	public void setData(int[] range, List<VodSeriesList> series) {
		setData(range, series, selectedName);
	}

	public void setSelected(String name) {
		setSelectedName(name);
	}

	@Override
	int itemLayout() {
		return R.layout.vod_count_list_item;
	}

	@Override
	String label(int number, VodSeriesList episode) {
		return episode.getSeriesList_subName();
	}
}
