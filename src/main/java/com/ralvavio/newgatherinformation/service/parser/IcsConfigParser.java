/*
 * Takes the object under "data" and maps it onto IcsConfigBean with Gson. A reply without a "data"
 * object throws JSONException. The "ret" status is read separately through the inherited
 * ParseRetCode.
 */
package com.ralvavio.newgatherinformation.service.parser;

import com.google.gson.Gson;
import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.parser.impl.ad.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the gathering configuration reply {"ret":0,"data":{IcsConfigBean}}.
 */
public class IcsConfigParser extends BaseParser<IcsConfigBean> {

	@Override
	public IcsConfigBean parserJSON(String msg) throws JSONException {
		return new Gson().fromJson(new JSONObject(msg).getJSONObject("data").toString(), IcsConfigBean.class);
	}
}
