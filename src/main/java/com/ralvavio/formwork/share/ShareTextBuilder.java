package com.ralvavio.formwork.share;

import android.content.Context;

import com.sh.pangea.jx.R;

/**
 * 分享文字：the text the player shares for what plays, and the app ids the share targets are
 * registered with.
 */
public class ShareTextBuilder {

	/** Placeholders for the share stand-in (stubs/com/umeng): no real QQ or WeChat app is registered. */
	public static final String SHARE_APP_ID = "share-stand-in-qq-id";
	public static final String SHARE_APP_KEY = "share-stand-in-qq-key";
	public static final String WECHAT_APP_ID = "share-stand-in-wechat-id";
	public static final String WECHAT_APP_SECRET = "share-stand-in-wechat-secret";

	/**
	 * @param type 1 直播 (name = channel, detail = programme), 2 回看 (the same), 3 点播 (name = the
	 *            programme, detail unused)
	 */
	public String buildShareText(Context context, int type, String name, String detail) {
		String app = context.getString(R.string.app_name);
		String what = name == null ? "" : name;
		if (type != 3 && detail != null && detail.length() > 0) {
			what = what + "《" + detail + "》";
		}
		switch (type) {
		case 1:
			return "我正在" + app + "看直播：" + what;
		case 2:
			return "我正在" + app + "看回看：" + what;
		default:
			return "我正在" + app + "看点播：" + what;
		}
	}
}
