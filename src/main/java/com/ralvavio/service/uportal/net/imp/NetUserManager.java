/*
 * Sends user portal commands (challenge, logins, profile, SMS codes, account changes, logout,
 * feedback) through PortalRequest.send to the static PORTAL_ADDRESS. setPortalUrl must be called
 * before any request. setToken matters after a login, because params() hands TOKEN to
 * PortalRequest.params each time it builds a map, so a new token applies only to requests built
 * afterwards. Each public method fills its map, attaches a Reply whose onData parses the reply's
 * data field for the listener, and passes the id returned by send straight to onPrepare.
 * Status-only requests share stateReply, while the logins and the user-info requests share
 * loginReply and userReply.
 */
package com.ralvavio.service.uportal.net.imp;

import static com.ralvavio.service.PortalRequest.put;
import static com.ralvavio.service.PortalRequest.stateReply;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.service.PortalRequest;
import com.ralvavio.service.PortalRequest.Reply;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * User portal client: login, account and feedback requests. Every request goes to PORTAL_ADDRESS
 * with the token when one is set and is answered as PortalRequest reads it.
 */
public class NetUserManager {

	/**
	 * 用户门户地址
	 */
	public static String PORTAL_ADDRESS;
	/**
	 * 用户登录后的token信息
	 */
	public static String TOKEN;
	/**
	 * 门户类型
	 */
	public static final String PORTAL_TYPE = "/UPORTAL";

	IHttpRequest httpRequest;
	/** 当前用户 */
	User user;
	private static volatile NetUserManager mInstance;

	/**
	 * Single shared instance; the Context is not used, and PORTAL_ADDRESS and TOKEN are static, so
	 * every caller sees the same values.
	 */
	public static synchronized NetUserManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new NetUserManager();
		}
		return mInstance;
	}

	private NetUserManager() {
		httpRequest = CustomHttpRequest.getInstance();
	}

	/**
	 * "/UPORTAL" is appended unless the address already has it.
	 */
	public void setPortalUrl(String portalUrl) {
		PORTAL_ADDRESS = PortalRequest.address(portalUrl, PORTAL_TYPE);
	}

	public void setToken(String token) {
		TOKEN = token;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Cancels by the id string that send returned and onPrepare received.
	 */
	public boolean cancelRequest(String requestId) {
		return httpRequest.cancel(requestId);
	}

	/**
	 * 获取登录质询字符串
	 */
	public void getChallenge(int connTimeout, int soTimeout, final GetChallengeListener listener) {
		// The challenge arrives as the data string; onPrepare gets the id only after send has
		// issued the request.
		listener.onPrepare(send("getChallenge", params(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				listener.onSuccess(reply.getString("data"));
			}
		}));
	}

	/**
	 * 手机号登录，密码为MD5(MD5(密码)+质询)
	 */
	public void userLogin(User user, int connTimeout, int soTimeout, UserLoginListener listener) {
		Map<String, String> params = params();
		put(params, "mobilePhone", user.getMobilePhone());
		put(params, "passWord", user.getPassWord());
		put(params, "deviceID", user.getDeviceID());
		// Shares loginReply with guestLogin, so both hand on token and tempToken.
		listener.onPrepare(send("mobileLogin", params, connTimeout, soTimeout, loginReply(listener)));
	}

	/**
	 * 游客登录，使用设备ID
	 */
	public void guestLogin(User user, int connTimeout, int soTimeout, UserLoginListener listener) {
		Map<String, String> params = params();
		put(params, "deviceID", user.getDeviceID());
		listener.onPrepare(send("guestLogin", params, connTimeout, soTimeout, loginReply(listener)));
	}

	/**
	 * 以身份token登录，取得新的token
	 */
	public void getTokenByIdentity(String identityToken, int connTimeout, int soTimeout,
			final GetTokenListener listener) {
		Map<String, String> params = params();
		put(params, "identityToken", identityToken);
		// Uses the same mobileLogin command as userLogin, told apart only by sending identityToken
		// instead of phone and password; optString gives an empty string when data has no token.
		listener.onPrepare(send("mobileLogin", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				listener.onSuccess(reply.getJSONObject("data").optString("token"));
			}
		}));
	}

	/**
	 * 查询用户信息
	 */
	public void queryUserInfo(int connTimeout, int soTimeout, GetUserInfoListener listener) {
		// queryUserInfo and signIn share userReply, so both give a full User parsed from data.
		listener.onPrepare(send("queryUserInfo", params(), connTimeout, soTimeout, userReply(listener)));
	}

	/**
	 * 签到，返回签到后的用户信息
	 */
	public void signIn(int connTimeout, int soTimeout, GetUserInfoListener listener) {
		listener.onPrepare(send("signIn", params(), connTimeout, soTimeout, userReply(listener)));
	}

	/**
	 * 上传头像，图片内容以Base64发送
	 * 
	 * @param fileName
	 *            文件名，为空不传
	 * @param mimeType
	 *            图片类型，为空不传
	 */
	public void uploadHead(File photo, String fileName, String mimeType, int connTimeout,
			int soTimeout, UserStateListener listener) {
		Map<String, String> params = params();
		// The buffer is sized from the file length cast to int, so readFully must fill it
		// completely or throw EOFException, which is an IOException and lands in the catch below.
		byte[] data = new byte[(int) photo.length()];
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(photo));
			try {
				in.readFully(data);
			} finally {
				// Closing in finally releases the stream whether or not the read succeeds.
				in.close();
			}
		} catch (IOException e) {
			// On a read failure the listener gets onExection and no request is sent, so onPrepare
			// is never called.
			listener.onExection(e);
			return;
		}
		// headPhoto uses params.put directly rather than the put helper; NO_WRAP keeps the Base64
		// text on one line.
		params.put("headPhoto", Base64.encodeToString(data, Base64.NO_WRAP));
		put(params, "fileName", fileName);
		put(params, "mimeType", mimeType);
		listener.onPrepare(send("uploadHeadPhoto", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 修改昵称
	 */
	public void updateNickName(String nickName, int connTimeout, int soTimeout,
			UserStateListener listener) {
		Map<String, String> params = params();
		put(params, "nickName", nickName);
		listener.onPrepare(send("updateNickName", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 获取短信验证码
	 * 
	 * @param type
	 *            "0"注册或更换手机号，"2"重置密码
	 */
	public void authCode(User user, String type, int connTimeout, int soTimeout,
			UserStateListener listener) {
		Map<String, String> params = params();
		put(params, "mobilePhone", user.getMobilePhone());
		put(params, "type", type);
		listener.onPrepare(send("authCode", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 手机号注册，密码为MD5(密码)
	 */
	public void register(User user, String authCode, int connTimeout, int soTimeout,
			UserStateListener listener) {
		// register, resetPassword and alterMobilePhone send the same three fields via
		// accountParams and differ only in command.
		listener.onPrepare(send("mobileRegister", accountParams(user, authCode), connTimeout,
				soTimeout, stateReply(listener)));
	}

	/**
	 * 重置密码，新密码为MD5(密码)
	 */
	public void resetPassword(User user, String authCode, int connTimeout, int soTimeout,
			UserStateListener listener) {
		listener.onPrepare(send("resetUserPwd", accountParams(user, authCode), connTimeout,
				soTimeout, stateReply(listener)));
	}

	/**
	 * 更换手机号，user为新手机号及MD5(密码)
	 */
	public void alterMobilePhone(User user, String authCode, int connTimeout, int soTimeout,
			UserStateListener listener) {
		listener.onPrepare(send("alterMobilePhone", accountParams(user, authCode), connTimeout,
				soTimeout, stateReply(listener)));
	}

	/**
	 * 修改密码，新旧密码均为MD5
	 */
	public void changePassword(String oldPassWord, String newPassWord, int connTimeout,
			int soTimeout, UserStateListener listener) {
		Map<String, String> params = params();
		put(params, "oldPassWord", oldPassWord);
		put(params, "newPassWord", newPassWord);
		listener.onPrepare(send("changeUserPwd", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 退出登录
	 */
	public void logout(User user, int connTimeout, int soTimeout, UserStateListener listener) {
		Map<String, String> params = params();
		put(params, "deviceID", user.getDeviceID());
		// Only the device ID is added here; everything else comes from params(), which passes
		// TOKEN.
		listener.onPrepare(send("logout", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 意见反馈
	 */
	public void submitFeedback(String content, String suggestion, String contact, int connTimeout,
			int soTimeout, UserStateListener listener) {
		Map<String, String> params = params();
		put(params, "content", content);
		put(params, "suggestion", suggestion);
		put(params, "contact", contact);
		listener.onPrepare(send("helpBack", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * Builds mobilePhone, passWord and authCode on top of the token map; the password is sent
	 * exactly as the User holds it.
	 */
	private Map<String, String> accountParams(User user, String authCode) {
		Map<String, String> params = params();
		put(params, "mobilePhone", user.getMobilePhone());
		put(params, "passWord", user.getPassWord());
		put(params, "authCode", authCode);
		return params;
	}

	/**
	 * data is {"token":...,"tempToken":...}.
	 */
	private Reply loginReply(final UserLoginListener listener) {
		return new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				// getJSONObject throws JSONException when data is missing or not an object, which
				// propagates out of onData; optString gives "" for an absent token or tempToken.
				JSONObject data = reply.getJSONObject("data");
				listener.onSuccess(data.optString("token"), data.optString("tempToken"));
			}
		};
	}

	private Reply userReply(final GetUserInfoListener listener) {
		return new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				// A new Gson parses the data object's JSON text into User on each reply.
				listener.onSuccess(new Gson().fromJson(reply.getJSONObject("data").toString(), User.class));
			}
		};
	}

	private Map<String, String> params() {
		// Reads the static TOKEN at call time, so each map reflects the token current when the
		// request is built.
		return PortalRequest.params(TOKEN);
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			Reply reply) {
		// Every request goes to the static PORTAL_ADDRESS, so setPortalUrl must have run first.
		return PortalRequest.send(httpRequest, PORTAL_ADDRESS, command, params, connTimeout, soTimeout, reply);
	}
}
