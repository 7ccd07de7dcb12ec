package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * The favourite channels kept on the device, in the user's order: the guest's own list, and for a
 * signed-in user (after enable) a copy of the server's list.
 */
public class ChannelWriter {

	private static ChannelWriter instance;

	private final StoredList<Tv> channels;

	private ChannelWriter(Context context) {
		channels = new StoredList<Tv>(PreferenceStore.getInstance(context), Tv.class, "favoriteChannels") {
			@Override
			Object idOf(Tv tv) {
				return tv.getId();
			}
		};
	}

	public static synchronized ChannelWriter getInstance(Context context) {
		if (instance == null) {
			instance = new ChannelWriter(context);
		}
		return instance;
	}

	/** Uses the signed-in user's list. */
	public void enable() {
		channels.setUser(true);
	}

	/** Uses the guest's list. */
	public void disable() {
		channels.setUser(false);
	}

	public void clear() {
		channels.clearUser();
	}

	List<Tv> getChannels() {
		return channels.load();
	}

	/** Replaces the list. */
	public void saveChannels(List<Tv> list) {
		channels.save(list);
	}

	public void updateChannels(List<Tv> list) {
		saveChannels(list);
	}

	/** Adds the channel at the end. */
	public void add(Tv tv) {
		List<Tv> list = channels.load();
		list.add(tv);
		channels.save(list);
	}

	public void addFavorite(Tv tv) {
		add(tv);
	}

	public boolean isCollected(int id) {
		return channels.contains(id);
	}

	public boolean isFavorite(int id) {
		return isCollected(id);
	}

	public void remove(int id) {
		channels.remove(id);
	}

	public void removeFavorite(int id) {
		remove(id);
	}

	public void removeChannel(int id) {
		remove(id);
	}

	public void deleteChannel(int id) {
		remove(id);
	}

	public void removeChannels(List<Tv> list) {
		channels.removeAll(list);
	}
}
