package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

/**
 * The collected VODs kept on the device: the guest's own collection, and for a signed-in user
 * (after enable) a copy of what was collected on the server.
 */
public class UserCache {

	private static UserCache instance;

	private final StoredList<VOD> collections;

	private UserCache(Context context) {
		collections = new StoredList<VOD>(PreferenceStore.getInstance(context), VOD.class, "collections") {
			@Override
			Object idOf(VOD vod) {
				return vod.getContentID();
			}
		};
	}

	public static synchronized UserCache getInstance(Context context) {
		if (instance == null) {
			instance = new UserCache(context);
		}
		return instance;
	}

	/** Uses the signed-in user's collection. */
	public void enable() {
		collections.setUser(true);
	}

	/** Uses the guest's collection. */
	public void disable() {
		collections.setUser(false);
	}

	public void clear() {
		collections.clearUser();
	}

	public void addCollect(VOD vod) {
		collections.put(vod);
	}

	public boolean isCollect(String contentId) {
		return collections.contains(contentId);
	}

	public boolean isCollected(String contentId) {
		return isCollect(contentId);
	}

	public void removeCollect(String contentId) {
		collections.remove(contentId);
	}

	public void deleteVod(String contentId) {
		removeCollect(contentId);
	}

	public void removeCollections(List<VOD> vods) {
		collections.removeAll(vods);
	}
}
