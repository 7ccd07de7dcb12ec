package com.ralvavio.utils;

/**
 * StrUtils under the name some screens use.
 */
public class StringUtil extends StrUtils {
}
