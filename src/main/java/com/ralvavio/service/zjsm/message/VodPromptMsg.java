package com.ralvavio.service.zjsm.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Prompt text for a failed VOD portal request: the action of the command, with the reason when the
 * user is not logged in. For example ("addFavorite", -2) gives "收藏失败，用户未登录".
 */
public class VodPromptMsg {

	private static final Map<String, String> ACTIONS = new HashMap<String, String>();

	static {
		ACTIONS.put("addFavorite", "收藏");
		ACTIONS.put("deleteFavorite", "取消收藏");
		ACTIONS.put("inquiry", "查询价格");
		ACTIONS.put("payPlay", "购买");
		ACTIONS.put("praiseDegrade", "评价");
	}

	public static String getFailMsg(String command, int code) {
		String action = ACTIONS.get(command);
		String msg = (action != null ? action : "请求") + "失败";
		return code == -2 ? msg + "，用户未登录" : msg;
	}
}
