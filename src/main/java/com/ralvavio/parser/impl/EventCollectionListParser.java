/*
 * Fixes ListParser's element type to Epg through an anonymous TypeToken, so Gson builds a
 * List<Epg>.
 */
package com.ralvavio.parser.impl;

import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Epg;

import java.util.List;

/**
 * Reads a programme list reply.
 */
public class EventCollectionListParser extends ListParser<Epg> {

	public EventCollectionListParser() {
		super(new TypeToken<List<Epg>>() {
		}.getType());
	}
}
