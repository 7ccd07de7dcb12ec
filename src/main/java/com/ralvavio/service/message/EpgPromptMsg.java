package com.ralvavio.service.message;

/**
 * Prompt text for a failed EPG portal request. For example ("eventSearch", -2) gives
 * "节目预约失败，用户未登录".
 */
public class EpgPromptMsg {

	public static String getFailMsg(String command, int code) {
		String msg = ("eventSearch".equals(command) ? "节目预约" : "请求") + "失败";
		return code == -2 ? msg + "，用户未登录" : msg;
	}
}
