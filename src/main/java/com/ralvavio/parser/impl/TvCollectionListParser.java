/*
 * Fixes ListParser's element type to Tv through an anonymous TypeToken, so Gson builds a List<Tv>.
 */
package com.ralvavio.parser.impl;

import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * Reads a channel list reply.
 */
public class TvCollectionListParser extends ListParser<Tv> {

	public TvCollectionListParser() {
		super(new TypeToken<List<Tv>>() {
		}.getType());
	}
}
