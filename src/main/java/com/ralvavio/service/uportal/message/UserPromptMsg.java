package com.ralvavio.service.uportal.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Prompt text for a failed user portal request: the action of the command, then the reason for
 * the code when it has one. For example ("mobileLogin", -6) gives "登录失败，密码错误".
 */
public class UserPromptMsg {

	private static final Map<String, String> ACTIONS = new HashMap<String, String>();
	private static final Map<Integer, String> REASONS = new HashMap<Integer, String>();

	static {
		ACTIONS.put("getChallenge", "获取质询");
		ACTIONS.put("mobileLogin", "登录");
		ACTIONS.put("queryUserInfo", "获取用户信息");
		ACTIONS.put("signIn", "签到");
		ACTIONS.put("uploadHeadPhoto", "上传头像");
		ACTIONS.put("updateNickName", "修改昵称");
		ACTIONS.put("authCode", "获取验证码");
		ACTIONS.put("mobileRegister", "注册");
		ACTIONS.put("resetUserPwd", "重置密码");
		ACTIONS.put("alterMobilePhone", "更换手机号码");
		ACTIONS.put("changeUserPwd", "修改密码");
		ACTIONS.put("logout", "退出登录");
		ACTIONS.put("helpBack", "反馈");
		REASONS.put(-2, "用户未登录");
		REASONS.put(-3, "手机号码错误");
		REASONS.put(-4, "验证码错误");
		REASONS.put(-5, "手机号已经注册");
		REASONS.put(-6, "密码错误");
	}

	public static String getFailMsg(String command, int code) {
		String action = ACTIONS.get(command);
		String msg = (action != null ? action : "请求") + "失败";
		String reason = REASONS.get(code);
		return reason != null ? msg + "，" + reason : msg;
	}
}
