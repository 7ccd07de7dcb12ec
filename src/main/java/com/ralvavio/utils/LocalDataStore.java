/*
 * Keeps two StoredList instances in the shared PreferenceStore: lookback programmes keyed by their
 * id and VODs keyed by their content ID, each with save, lookup by key, listing and delete. init
 * compares the record-format versions stored beside them and clears a list whose version differs.
 * Favourite channels are read through ChannelWriter's singleton rather than kept here.
 */
package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

/**
 * A guest's play records kept on the device, lookback programmes and VODs each newest first with
 * their breakpoints, and read access to the favourite channels ChannelWriter keeps.
 */
public class LocalDataStore {

	private static LocalDataStore instance;

	private final Context context;
	private final PreferenceStore store;
	private final StoredList<Epg> epgs;
	private final StoredList<VOD> vods;

	private LocalDataStore(Context context) {
		this.context = context.getApplicationContext();
		store = PreferenceStore.getInstance(context);
		epgs = new StoredList<Epg>(store, Epg.class, "epgRecords") {
			@Override
			Object idOf(Epg epg) {
				return epg.getId();
			}
		};
		vods = new StoredList<VOD>(store, VOD.class, "vodRecords") {
			@Override
			Object idOf(VOD vod) {
				return vod.getContentID();
			}
		};
	}

	public static synchronized LocalDataStore getInstance(Context context) {
		if (instance == null) {
			instance = new LocalDataStore(context);
		}
		return instance;
	}

	/**
	 * The record formats in use; records kept under another version are dropped.
	 */
	public void init(int epgVersion, int vodVersion) {
		// With no version stored yet, the default equals the argument, so a first run keeps any
		// existing records; for example, a stored 1 and init(2, 1) clear only the programme
		// records.
		if (store.getInt("epgRecordsVersion", epgVersion) != epgVersion) {
			epgs.clear();
		}
		if (store.getInt("vodRecordsVersion", vodVersion) != vodVersion) {
			vods.clear();
		}
		// Written after both checks so that the next init compares against these versions.
		store.putInt("epgRecordsVersion", epgVersion);
		store.putInt("vodRecordsVersion", vodVersion);
	}

	public void saveEpg(Epg epg) {
		epgs.put(epg);
	}

	public Epg getEpg(String id) {
		return epgs.get(id);
	}

	public List<Epg> getEpgList() {
		return epgs.load();
	}

	public void deleteEpg(String id) {
		epgs.remove(id);
	}

	public void saveHistory(VOD vod) {
		vods.put(vod);
	}

	public VOD getVod(String contentId) {
		return vods.get(contentId);
	}

	public List<VOD> getVodList() {
		return vods.load();
	}

	public void deleteVod(String contentId) {
		vods.remove(contentId);
	}

	public List<Tv> getTvList() {
		return ChannelWriter.getInstance(context).getChannels();
	}

	public List<Tv> getCollectedTvs() {
		return getTvList();
	}
}
