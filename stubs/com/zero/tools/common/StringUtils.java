// A stand-in for the zero tools library, written for this project.
package com.zero.tools.common;

public class StringUtils {

	/** True for null and for "". */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
