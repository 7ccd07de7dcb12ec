package com.ralvavio.utils;

import java.util.regex.Pattern;

/**
 * String checks for the account screens. Mobile numbers have 11 digits starting with 1, passwords
 * 6 to 16 characters, verification codes 4 to 6 digits, nicknames Chinese characters, letters or
 * digits only.
 */
public class StrUtils {

	private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
	private static final Pattern AUTH_CODE = Pattern.compile("\\d{4,6}");

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isValidMobile(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	public static boolean isValidPassword(String password) {
		return password != null && password.length() >= 6 && password.length() <= 16;
	}

	public static boolean isValidAuthCode(String authCode) {
		return authCode != null && AUTH_CODE.matcher(authCode).matches();
	}

	/** Index of the first character that is not a Chinese character, letter or digit, else -1. */
	public static int indexOfInvalidChar(String str) {
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			boolean chinese = c >= '\u4e00' && c <= '\u9fa5';
			if (!chinese && !(c < 128 && Character.isLetterOrDigit(c))) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isValidNickname(String nickname) {
		return !isEmpty(nickname) && indexOfInvalidChar(nickname) == -1;
	}

	/** The input without surrounding blanks; null becomes "". */
	public static String normalize(String str) {
		return str == null ? "" : str.trim();
	}
}
