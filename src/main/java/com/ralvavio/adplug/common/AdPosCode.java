package com.ralvavio.adplug.common;

/**
 * The ad portal's position codes of the player's ads and the flags the player knows them by:
 * 15 VOD pre-roll, 14 VOD pause, 20 lookback pre-roll, 19 lookback pause.
 */
public class AdPosCode {

	private static final int[] FLAGS = { 15, 14, 20, 19 };

	private static final String[] CODES = { "PANGEA_PHONE_VOD_PLAYER_PRE", "PANGEA_PHONE_VOD_PLAYER_PAUSE",
			"PANGEA_PHONE_LOOKBACK_PLAYER_PRE", "PANGEA_PHONE_LOOKBACK_PLAYER_PAUSE" };

	/** The code of a flag, null for a flag without one. */
	public static String getAdPosByFlag(int flag) {
		for (int i = 0; i < FLAGS.length; i++) {
			if (FLAGS[i] == flag) {
				return CODES[i];
			}
		}
		return null;
	}

	/** The flag of a code, -1 for another code. */
	public static int getAdPosFlag(String code) {
		for (int i = 0; i < CODES.length; i++) {
			if (CODES[i].equals(code)) {
				return FLAGS[i];
			}
		}
		return -1;
	}
}
