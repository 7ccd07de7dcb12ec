/*
 * Fetches ad pictures over HTTP and keeps the decoded bitmaps in a shared map keyed by link. A
 * caller downloads with getImageFromUrl, stores the result with saveImage, and later reads it with
 * getPicturebyName, which returns null for a link that was never saved.
 */
package com.ralvavio.adplug.logic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** Downloads the ad pictures and keeps them in memory by link. */
public class PicManager {

	private static PicManager instance;

	private final Map<String, Bitmap> pictures = new HashMap<String, Bitmap>();

	public static synchronized PicManager getInstance(Context context) {
		if (instance == null) {
			instance = new PicManager();
		}
		return instance;
	}

	/** Off the main thread. */
	public Bitmap getImageFromUrl(String link) throws IOException {
		// The connect and the read each time out after 5 seconds. A network failure surfaces as
		// IOException, while data that cannot be decoded yields a null bitmap from BitmapFactory.
		HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
		try {
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			InputStream in = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} finally {
			// Runs whether decoding succeeds or throws, so the connection is always released.
			conn.disconnect();
		}
	}

	public synchronized boolean saveImage(String link, Bitmap bitmap) {
		pictures.put(link, bitmap);
		return true;
	}

	public synchronized Bitmap getPicturebyName(String link) {
		return pictures.get(link);
	}
}
