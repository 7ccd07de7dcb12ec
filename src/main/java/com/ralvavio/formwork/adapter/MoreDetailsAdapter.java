/*
 * Turns a map of detail names to values into "name: value" strings held in its own list and shows
 * each one in a grid cell. setData rebuilds that list and redraws.
 */
package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 点播详情的更多信息：one "名称: 值" cell per entry, in the map's order.
 */
public class MoreDetailsAdapter extends BaseAdapter {

	/**
	 * The adapter's own list of lines, so later changes to the map don't show until setData is
	 * called again.
	 */
	private final List<String> lines = new ArrayList<String>();

	public MoreDetailsAdapter(Map<String, String> details) {
		setData(details);
	}

	public void setData(Map<String, String> details) {
		lines.clear();
		// A null map leaves the grid empty instead of failing.
		if (details != null) {
			for (Map.Entry<String, String> entry : details.entrySet()) {
				// A null value appears as "name: null", because string concatenation prints null
				// that way.
				lines.add(entry.getKey() + ": " + entry.getValue());
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return lines.size();
	}

	@Override
	public Object getItem(int position) {
		return lines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_gridview_item, parent, false);
		}
		((TextView) convertView).setText(lines.get(position));
		return convertView;
	}
}
