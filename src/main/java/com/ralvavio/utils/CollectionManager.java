package com.ralvavio.utils;

import android.content.Context;

/**
 * UserCache under the name the VOD player uses.
 */
public class CollectionManager {

	public static UserCache getInstance(Context context) {
		return UserCache.getInstance(context);
	}
}
