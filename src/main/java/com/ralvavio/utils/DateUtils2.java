package com.ralvavio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date parsing and formatting with SimpleDateFormat patterns.
 */
public class DateUtils2 {

	private static final String[] WEEK_DAYS = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	/** Null when the text does not match the pattern. */
	public static Date parseDate(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date stringToDate(String text, String pattern) {
		return parseDate(text, pattern);
	}

	/** Milliseconds since 1970, or 0 when the text does not match the pattern. */
	public static long parseTime(String text, String pattern) {
		Date date = parseDate(text, pattern);
		return date == null ? 0 : date.getTime();
	}

	public static long parse(String text, String pattern) {
		return parseTime(text, pattern);
	}

	/** "" for a null date. */
	public static String formatDate(Date date, String pattern) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}

	public static String format(Date date, String pattern) {
		return formatDate(date, pattern);
	}

	/** The short weekday name, 周一 to 周日. */
	public static String getWeekDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}
}
