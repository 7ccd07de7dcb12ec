/*
 * Gives Gson the generic List<ADInfo> type for AdInfoParser; the stored parser is not read here.
 */
package com.ralvavio.parser.impl.ad;

import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.ad.ADInfo;

import java.util.List;

class AdInfoTypeToken extends TypeToken<List<ADInfo>>{
    final AdInfoParser adInfoParser;

    AdInfoTypeToken(AdInfoParser aAdInfoParser){
        adInfoParser=aAdInfoParser;
    }

}
