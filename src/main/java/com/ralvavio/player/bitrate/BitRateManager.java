/*
 * Fetches an m3u8 master playlist on a new thread and pairs each stream tag's BANDWIDTH with the
 * URI line after it. The sorted result is published into the shared rateItems on the main thread
 * before the listener is called. A generation counter lets a later loadRates call void the result
 * of an earlier one still in flight. getRateUrl indexes straight into rateItems, so it works only
 * after onLoaded and with an index under its size.
 */
package com.ralvavio.player.bitrate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralvavio.player.bean.RateItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rates (variant streams) of an m3u8 play link. rateItems is sorted from the highest bit rate
 * down, and an item's definition counts up from 0 for the lowest, so with four rates index 0 is
 * 超清 (definition 3) and index 3 is 流畅 (definition 0).
 */
public class BitRateManager {

	public static final List<RateItem> rateItems = new ArrayList<RateItem>();

	private static final Pattern BANDWIDTH = Pattern.compile("BANDWIDTH=(\\d+)");

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private static int loadGeneration = 0;

	/** Reads the playlist in the background; type is the stream's play type. */
	public static void loadRates(int type, final String playLink, Context context, final MultiRateDownloadListener listener) {
		rateItems.clear();
		// Example: call A takes generation 1 and call B generation 2; if A's read finishes last,
		// its posted result sees 1 != 2 and is dropped without calling A's listener.
		final int generation = ++loadGeneration;
		listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<RateItem> found = null;
				try {
					found = read(playLink);
				} catch (IOException e) {
					// An IOException becomes a null result, which the main thread reports as
					// onFailed.
					found = null;
				}
				final List<RateItem> result = found;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (generation != loadGeneration) {
							return;
						}
						rateItems.clear();
						if (result == null) {
							listener.onFailed();
						} else {
							rateItems.addAll(result);
							listener.onLoaded();
						}
					}
				});
			}
		}).start();
	}

	public static String getRateUrl(int index) {
		return rateItems.get(index).getUrl();
	}

	private static List<RateItem> read(String playLink) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(playLink).openConnection();
		List<RateItem> items = new ArrayList<RateItem>();
		try {
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
			// -1 means no stream tag is waiting for its URI, so URI lines outside a tag are
			// skipped; a playlist with no tags gives an empty list.
			int bitRate = -1;
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if (line.startsWith("#EXT-X-STREAM-INF")) {
					Matcher m = BANDWIDTH.matcher(line);
					bitRate = m.find() ? Integer.parseInt(m.group(1)) : 0;
				} else if (bitRate >= 0 && line.length() > 0 && !line.startsWith("#")) {
					RateItem item = new RateItem();
					item.setBitRate(bitRate);
					// A relative URI line is resolved against the playlist's own address, taking
					// its host and directory.
					item.setUrl(new URL(new URL(playLink), line).toString());
					items.add(item);
					bitRate = -1;
				}
			}
			in.close();
		} finally {
			conn.disconnect();
		}
		Collections.sort(items, new Comparator<RateItem>() {
			@Override
			public int compare(RateItem a, RateItem b) {
				// Highest bandwidth first; both values are at least 0, so the difference cannot
				// overflow.
				return b.getBitRate() - a.getBitRate();
			}
		});
		for (int i = 0; i < items.size(); i++) {
			items.get(i).setDefinition(items.size() - 1 - i);
		}
		return items;
	}
}
