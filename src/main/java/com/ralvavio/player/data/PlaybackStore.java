package com.ralvavio.player.data;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/**
 * The play request the video surface holds while a pre-roll ad runs, played when the ad ends.
 * It is kept apart from the session (PlayerSettings2): a lookback request carries no channel, and
 * the playing channel must stay known meanwhile.
 */
public class PlaybackStore {

	private static int type;
	private static Tv tv;
	private static Epg epg;
	private static VOD vod;
	private static int position;
	private static int seriesIndex;

	public static int getType() { return type; }
	public static void setType(int t) { type = t; }
	public static Tv getTv() { return tv; }
	public static void setTv(Tv t) { tv = t; }
	public static Epg getEpg() { return epg; }
	public static void setEpg(Epg e) { epg = e; }
	public static VOD getVod() { return vod; }
	public static void setVod(VOD v) { vod = v; }
	public static int getPosition() { return position; }
	public static void setPosition(int p) { position = p; }
	public static int getSeriesIndex() { return seriesIndex; }
	public static void setSeriesIndex(int i) { seriesIndex = i; }
}
