package com.ralvavio.parser.impl.ad;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the portal reply parsers: the status is the "ret" value, the content is read by the
 * subclass.
 */
public abstract class BaseParser<T> {

	public abstract T parserJSON(String msg) throws JSONException;

	public int ParseRetCode(String msg) throws JSONException {
		return new JSONObject(msg).getInt("ret");
	}
}
