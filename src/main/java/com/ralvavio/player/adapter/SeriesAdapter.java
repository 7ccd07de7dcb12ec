/*
 * Binds a list of episodes to rows of a horizontal list, reusing a recycled row when the list
 * offers one. Each row's text and highlight are worked out again on every getView call: the text
 * from the VOD's root category, and the highlight from the content ID in the shared player state.
 * A change of episode therefore shows only once the list redraws.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.callback.PlayerSettings2;

import java.util.List;

/**
 * The episodes of the playing series in the VOD player's side list. Variety and documentary
 * series show the episode's sub-name; the playing episode is drawn in the theme colour.
 */
public class SeriesAdapter extends BaseAdapter {

	private final Context context;
	private final List<VodSeriesList> series;
	private final VOD vod;
	private final LayoutInflater inflater;

	public SeriesAdapter(Context context, List<VodSeriesList> series, VOD vod) {
		this.context = context;
		// The caller's list itself is kept, so getCount and getView follow later changes to it
		// once the list redraws.
		this.series = series;
		this.vod = vod;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return series.size();
	}

	@Override
	public Object getItem(int position) {
		return series.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.player_horizontal_list_item, parent, false);
		}
		VodSeriesList episode = series.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.text_list_item);
		String category = vod.getRootCategory();
		// A null category fails both equals calls on the literals, so the row shows the episode's
		// name.
		boolean subName = "综艺".equals(category) || "纪实".equals(category);
		title.setText(subName ? episode.getSeriesList_subName() : episode.getSeriesList_name());
		// An episode with no content ID is never highlighted, even while no content ID is current.
		boolean playing = episode.getSeriesList_contentID() != null
				&& episode.getSeriesList_contentID().equals(PlayerSettings2.getCurrentContentId());
		title.setTextColor(context.getResources().getColor(playing ? R.color.color_theme_main : R.color.white));
		convertView.findViewById(R.id.line_view).setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
