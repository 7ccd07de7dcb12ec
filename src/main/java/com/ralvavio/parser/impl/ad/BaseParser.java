package com.ralvavio.parser.impl.ad;

import com.ralvavio.parser.impl.RetParser;

import org.json.JSONException;

/**
 * Base of the ad portal reply parsers: the status is read as RetParser reads it, the content by
 * the subclass.
 */
public abstract class BaseParser<T> extends RetParser {

	public abstract T parserJSON(String msg) throws JSONException;
}
