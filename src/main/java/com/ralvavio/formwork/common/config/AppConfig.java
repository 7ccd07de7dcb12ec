package com.ralvavio.formwork.common.config;

/**
 * The app's switches, read and written as plain static fields. Some are set from the portal at
 * start (WelcomePagePortalListener); the rest are fixed for this build.
 */
public class AppConfig {

	/** 1 opens the PingJu main screen; any other value opens MainActivity. */
	public static int DEFAULT_TERMINAL_TYPE = 0;

	/** Ads (boot, exit and in-player); set once the portal gives an AD address. */
	public static boolean portalDebugEnabled = false;

	/** The VOD tab and VOD search; off only when the portal's vodSwitch is "close". */
	public static boolean vodSwitchEnabled = true;

	/** Guests keep favourites, collections, bookings and play records on the device. */
	public static boolean logEnabled = true;
	/** A guest's VOD breakpoints go into the local play records. */
	public static boolean localHistoryEnabled = true;

	/** VOD and replay go through the purchase check. */
	public static boolean payEnabled = true;

	/** Time-shift on live channels. */
	public static boolean replaySwitchEnabled = true;

	/** The set-top-box interaction button (live); its panel lists the boxes of sh_box.txt. */
	public static boolean epgSwitchEnabled = true;
	/** The set-top-box interaction button (VOD and lookback). */
	public static boolean interactionEnabled = true;

	/** The hospital entry on the home page. */
	public static boolean upgradeEnabled = true;

	/** Locating the user's city at start. */
	public static boolean testEnabled = false;

	/** The portal addresses the app reads from the project list. */
	public static String[] getPortalTypes() {
		return new String[] { "UPORTAL", "EPGPORTAL", "VODPORTAL", "ADPORTAL", "ICS", "VODSWITCH" };
	}
}
