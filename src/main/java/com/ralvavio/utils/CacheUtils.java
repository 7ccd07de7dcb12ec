package com.ralvavio.utils;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache directory, where pictures and downloads are kept.
 */
public class CacheUtils {

	/** e.g. "512B", "3.25KB", "1.40MB". */
	public static String getCacheSize(Context context) {
		long size = sizeOf(StorageUtils.getCacheDirectory(context));
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.2fKB", size / 1024.0);
		}
		return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0));
	}

	private static long sizeOf(File file) {
		File[] children = file.listFiles();
		if (children == null) {
			return file.length();
		}
		long size = 0;
		for (File child : children) {
			size += sizeOf(child);
		}
		return size;
	}
}
