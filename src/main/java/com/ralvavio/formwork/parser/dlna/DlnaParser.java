package com.ralvavio.formwork.parser.dlna;

import com.google.gson.Gson;
import com.ralvavio.formwork.model.DlnaMessage;

/** Reads and writes the set-top box's JSON messages (DlnaMessage's fields as keys). */
public class DlnaParser {

	public static DlnaMessage parse(String json) {
		return new Gson().fromJson(json, DlnaMessage.class);
	}

	public static String toJson(DlnaMessage message) {
		return new Gson().toJson(message);
	}
}
