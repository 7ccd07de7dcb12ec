package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.BaseEntry;
import com.ralvavio.bean.Epg;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads a programme list reply {"ret":0,"total":N,"data":[Epg...]}. Without "data" the list is null.
 */
public class EventCollectionListParser {

	public BaseEntry<List<Epg>> Parse(String msg) throws JSONException {
		JSONObject json = new JSONObject(msg);
		BaseEntry<List<Epg>> entry = new BaseEntry<List<Epg>>();
		entry.setRetStatus(json.getInt("ret"));
		entry.setTotal(json.optInt("total"));
		JSONArray data = json.optJSONArray("data");
		if (data != null) {
			List<Epg> epgs = new Gson().fromJson(data.toString(), new TypeToken<List<Epg>>() {
			}.getType());
			entry.setRetDatas(epgs);
		}
		return entry;
	}
}
