package com.ralvavio.parser.impl.ad;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the group id of a user group reply {"ret":0,"groupID":"..."}; null when it is missing.
 */
public class UserGroupIDParser extends BaseParser<String> {

	@Override
	public String parserJSON(String msg) throws JSONException {
		return new JSONObject(msg).optString("groupID", null);
	}
}
