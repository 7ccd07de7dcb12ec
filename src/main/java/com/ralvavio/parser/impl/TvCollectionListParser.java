package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.BaseEntry;
import com.ralvavio.bean.Tv;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads a channel list reply {"ret":0,"total":N,"data":[Tv...]}. Without "data" the list is null.
 */
public class TvCollectionListParser {

	public BaseEntry<List<Tv>> Parse(String msg) throws JSONException {
		JSONObject json = new JSONObject(msg);
		BaseEntry<List<Tv>> entry = new BaseEntry<List<Tv>>();
		entry.setRetStatus(json.getInt("ret"));
		entry.setTotal(json.optInt("total"));
		JSONArray data = json.optJSONArray("data");
		if (data != null) {
			List<Tv> tvs = new Gson().fromJson(data.toString(), new TypeToken<List<Tv>>() {
			}.getType());
			entry.setRetDatas(tvs);
		}
		return entry;
	}
}
