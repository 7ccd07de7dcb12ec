package com.ralvavio.player.callback;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 播放器设置：the guides shown and the mute kept on the device, whether playing on the mobile
 * network was allowed, and the set-top box link (its address and the last message from it).
 */
public class PlayerSettings {

	/** The breakpoint, in seconds, of the last programme the box sent to the phone. */
	public static int breakPoint;
	private static String boxJson;
	private static PlayerSettings instance;

	private final SharedPreferences preferences;
	private boolean allowPlay;
	private boolean running;

	private PlayerSettings(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("player_settings", Context.MODE_PRIVATE);
	}

	public static synchronized PlayerSettings getInstance(Context context) {
		if (instance == null) {
			instance = new PlayerSettings(context);
		}
		return instance;
	}

	public boolean isGestureGuideShown() {
		return preferences.getBoolean("gestureGuideShown", false);
	}

	public void setGestureGuideShown(boolean shown) {
		preferences.edit().putBoolean("gestureGuideShown", shown).commit();
	}

	public boolean isMuted() {
		return preferences.getBoolean("muted", false);
	}

	public void setMuted(boolean muted) {
		preferences.edit().putBoolean("muted", muted).commit();
	}

	/** Playing on the mobile network was allowed in this run. */
	public boolean isMobilePlayAllowed() {
		return allowPlay;
	}

	public void setAllowPlay(boolean allow) {
		allowPlay = allow;
	}

	/** false once the app exits. */
	public void setRunning(boolean running) {
		this.running = running;
	}

	public static void saveBreakPoint(int seconds) {
		breakPoint = seconds;
	}

	/** Keeps the message the box sent, which buildTuiJson pushes back. */
	public static void handleJson(String json) {
		boxJson = json;
	}

	public static String buildTuiJson() {
		return boxJson;
	}

	/** The set-top box the phone is linked to. */
	public static String getServerIp() {
		return PlayerSettings2.getInteractionLink();
	}
}
