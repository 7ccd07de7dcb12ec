/*
 * Turns a portal list reply into a BaseEntry whose status, total and list come from "ret", "total"
 * and "data". Generics are erased at run time, so each subclass passes the element Type for Gson.
 * The constructor is package-private, so only classes in this package can set it.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.ralvavio.bean.BaseEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads a list reply {"ret":0,"total":N,"data":[...]}. Without "data" the list is null.
 */
public class ListParser<T> {

	private final Type type;

	ListParser(Type type) {
		this.type = type;
	}

	public BaseEntry<List<T>> Parse(String msg) throws JSONException {
		JSONObject json = new JSONObject(msg);
		BaseEntry<List<T>> entry = new BaseEntry<List<T>>();
		// getInt makes a reply without "ret" throw JSONException, while a missing "total" becomes
		// 0 through optInt.
		entry.setRetStatus(json.getInt("ret"));
		entry.setTotal(json.optInt("total"));
		JSONArray data = json.optJSONArray("data");
		if (data != null) {
			// An empty "data" array gives an empty list, not null.
			List<T> list = new Gson().fromJson(data.toString(), type);
			entry.setRetDatas(list);
		}
		return entry;
	}
}
