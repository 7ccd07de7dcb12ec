package com.ralvavio.player.callback;

import android.content.Context;
import android.content.Intent;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.io.Serializable;

/**
 * Opens PlayerActivity on what to play: extra "type" (1 live channel, 2 lookback programme,
 * 4 VOD) and extra "object" (the Tv, Epg or VOD).
 */
public class PlayerLauncher {

	private final Context context;

	private PlayerLauncher(Context context) {
		this.context = context;
	}

	/**
	 * A launcher that starts the player from the given screen.
	 */
	public static PlayerLauncher getInstance(Context context) {
		return new PlayerLauncher(context);
	}

	public void play(Tv tv) {
		start(1, tv);
	}

	public void play(Epg epg) {
		start(2, epg);
	}

	public void play(VOD vod) {
		start(4, vod);
	}

	public void playTv(Tv tv) {
		play(tv);
	}

	public void playChannel(Tv tv) {
		play(tv);
	}

	public void launchLive(Tv tv) {
		play(tv);
	}

	public void playEpg(Epg epg) {
		play(epg);
	}

	public void playVod(VOD vod) {
		play(vod);
	}

	private void start(int type, Serializable object) {
		// By name, so the launcher does not depend on the player's classes.
		Intent intent = new Intent().setClassName(context, "com.ralvavio.player.activity.PlayerActivity");
		intent.putExtra("type", type);
		intent.putExtra("object", object);
		context.startActivity(intent);
	}
}
