package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.service.net.INetSystemManager;

/**
 * The app's version and the addresses it opens outside the portal requests: the web pages on the
 * portal, and the play-link override the player asks about.
 */
public class UrlBuilder {

	/** The kinds of play link the player builds. */
	public enum LinkType {
		typeTv, typeEpg, typeTimeShift, typeVod
	}

	public static String getVersionName(Context context) {
		return ((AppContext) context.getApplicationContext()).getPackageInfo().versionName;
	}

	/**
	 * A page on the portal for this package: type 0 the user protocol, 1 the about page, e.g.
	 * http://host:8080/userProtocol?packageName=com.sh.pangea.jx.
	 */
	public static String buildUrl(String packageName, int type) {
		String page = type == 0 ? "userProtocol" : "aboutUs";
		return INetSystemManager.PORTAL_ADDRESS + INetSystemManager.decollator + page
				+ "?packageName=" + packageName;
	}

	public static String getProtocolUrl(String packageName, int type) {
		return buildUrl(packageName, type);
	}

	/**
	 * Offline mode plays fixed links instead of asking the portal for authorised ones. This build
	 * has no such links, so it is off and the portal's links are played.
	 */
	public static boolean isOfflineMode() {
		return false;
	}

	public static boolean isUrlEnabled() {
		return isOfflineMode();
	}

	/** The fixed link for a type in offline mode; none exist in this build. */
	public static String buildUrl(LinkType type) {
		return null;
	}
}
