/*
 * Each row looks up the channel's programme list in epgs, keyed by the channel id turned into a
 * string, and shows the first programme's name. It shows the nodata string when the map, the list
 * or the first entry is missing. The playing check compares the same string id with
 * PlayerSettings2.getCurrentTvId at draw time. So after a channel change the highlight moves only
 * when the list redraws.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayerSettings2;

import java.util.List;
import java.util.Map;

/**
 * The channels of the player's channel list, each with what it shows now (the first programme
 * of its list in epgs, keyed by channel id). The playing channel is drawn in the theme colour
 * with the playing icon.
 */
public class ProgramAdapter extends BaseAdapter {

	private final Context context;
	private final List<Tv> tvs;
	private final Map<String, List<Epg>> epgs;
	/**
	 * Created once in the constructor, so getView does not look up an inflater for each row.
	 */
	private final LayoutInflater inflater;

	public ProgramAdapter(Context context, List<Tv> tvs, Map<String, List<Epg>> epgs) {
		this.context = context;
		this.tvs = tvs;
		this.epgs = epgs;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// tvs must not be null. The adapter reads the caller's list directly, so changes to it
		// appear on the next redraw.
		return tvs.size();
	}

	@Override
	public Object getItem(int position) {
		return tvs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.online_player_selchannel_epg_item, parent, false);
		}
		Tv tv = tvs.get(position);
		TextView nameView = (TextView) convertView.findViewById(R.id.channel_name);
		TextView epgView = (TextView) convertView.findViewById(R.id.channel_epg_name);
		ImageView flagView = (ImageView) convertView.findViewById(R.id.channel_flag_imageview);
		nameView.setText(tv.getName());
		// Keys are strings, so a channel with id 12 is looked up as "12". A null epgs map makes
		// every row show nodata.
		List<Epg> list = epgs == null ? null : epgs.get("" + tv.getId());
		// All three checks matter: an empty list would throw on get(0), and a null first element
		// would throw on getEventName.
		if (list != null && list.size() > 0 && list.get(0) != null) {
			epgView.setText(list.get(0).getEventName());
		} else {
			epgView.setText(R.string.nodata);
		}
		// equals is called on the built id string, so a null current id simply means no row is
		// marked as playing.
		boolean playing = ("" + tv.getId()).equals(PlayerSettings2.getCurrentTvId());
		nameView.setTextColor(context.getResources().getColor(playing ? R.color.color_theme_main : R.color.white));
		// GONE frees the icon's space on channels that are not playing, and both branches are set
		// because rows are recycled.
		flagView.setVisibility(playing ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
