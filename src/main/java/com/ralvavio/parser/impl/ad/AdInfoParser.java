/*
 * Reads the "adList" array of a JSON reply and turns it into a list of ADInfo with Gson, using
 * AdInfoTypeToken to give Gson the generic list type.
 */
package com.ralvavio.parser.impl.ad;

import com.google.gson.Gson;
import com.ralvavio.bean.ad.ADInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoParser extends BaseParser<List<ADInfo>> {

    @Override
    public List<ADInfo> parserJSON(String msg) throws JSONException {
        // Stays null, not empty, for a null or empty message or an empty array; a missing "adList"
        // key makes getJSONArray throw JSONException.
        List<ADInfo> adList = null;
        if (msg != null && !msg.isEmpty()) {
            JSONObject jsonObject = new JSONObject(msg);
            JSONArray jsonArray = jsonObject.getJSONArray("adList");
            if (jsonArray.length() > 0) {
                Gson gson = new Gson();
                Type type = new AdInfoTypeToken(this).getType();
                adList = gson.fromJson(jsonArray.toString(), type);
            }
        }
        return adList;
    }

}
