package com.ralvavio.parser.impl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the status of a portal reply, the "ret" value of {"ret":0,...}.
 */
public class RetParser {

	public int ParseRetCode(String msg) throws JSONException {
		return new JSONObject(msg).getInt("ret");
	}
}
