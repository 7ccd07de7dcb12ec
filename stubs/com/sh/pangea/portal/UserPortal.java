// Stand-in for the operator's portal server, written for this project: the user portal (/UPORTAL)
// with its accounts and the tokens it issues.
package com.sh.pangea.portal;

import static com.sh.pangea.portal.PortalServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sh.pangea.portal.PortalServer.Request;
import com.sh.pangea.portal.PortalServer.Ret;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Accounts are registered users (mobile number and MD5 of the password; the data's "users" are
 * registered from the start) and guests (device ID).
 * A login gives a token, which names the account on later requests, and a tempToken, which
 * mobileLogin(identityToken) exchanges for a new token. Auth codes are printed on the console in
 * place of a text message.
 */
class UserPortal {

	/** An account and everything stored for it. */
	static class Account {
		String mobile;
		String passWord;
		String deviceID;
		String nickName;
		String photoLink;
		int score;
		int times;
		LocalDate signedIn;
		/** Favourite channel ids, in the user's order. */
		List<Integer> tvs = new ArrayList<Integer>();
		final Set<String> events = new LinkedHashSet<String>();
		final Set<String> reserves = new LinkedHashSet<String>();
		final Set<String> vods = new LinkedHashSet<String>();
		/** Programme id to {play time, breakpoint in seconds}, oldest first. */
		final Map<String, String[]> eventPlays = new LinkedHashMap<String, String[]>();
		/** VOD contentID to {episode number, play time, breakpoint in seconds}, oldest first. */
		final Map<String, String[]> vodPlays = new LinkedHashMap<String, String[]>();
		/** VOD or episode contentID to the vote cast on it: 1 赞, 2 吐槽. */
		final Map<String, Integer> votes = new HashMap<String, Integer>();
	}

	private final PortalServer server;
	private final Random random = new SecureRandom();
	private final Map<String, Account> users = new HashMap<String, Account>();
	private final Map<String, Account> guests = new HashMap<String, Account>();
	private final Map<String, Account> tokens = new HashMap<String, Account>();
	private final Map<String, Account> identities = new HashMap<String, Account>();
	private final Map<String, String> authCodes = new HashMap<String, String>();
	private final Set<String> challenges = new HashSet<String>();
	private final Map<String, byte[]> photos = new HashMap<String, byte[]>();

	UserPortal(PortalServer server) {
		this.server = server;
		for (JsonObject seeded : PortalServer.objects(server.data.get("users"))) {
			Account account = new Account();
			account.mobile = PortalServer.str(seeded, "mobilePhone");
			account.passWord = PortalServer.str(seeded, "passWord");
			account.nickName = PortalServer.str(seeded, "nickName");
			users.put(account.mobile, account);
		}
		server.command("UPORTAL", "getChallenge", this::getChallenge);
		server.command("UPORTAL", "mobileLogin", this::mobileLogin);
		server.command("UPORTAL", "guestLogin", this::guestLogin);
		server.command("UPORTAL", "queryUserInfo", r -> ok(info(r.user())));
		server.command("UPORTAL", "signIn", this::signIn);
		server.command("UPORTAL", "uploadHeadPhoto", this::uploadHeadPhoto);
		server.command("UPORTAL", "updateNickName", this::updateNickName);
		server.command("UPORTAL", "authCode", this::authCode);
		server.command("UPORTAL", "mobileRegister", this::mobileRegister);
		server.command("UPORTAL", "resetUserPwd", this::resetUserPwd);
		server.command("UPORTAL", "alterMobilePhone", this::alterMobilePhone);
		server.command("UPORTAL", "changeUserPwd", this::changeUserPwd);
		server.command("UPORTAL", "logout", this::logout);
		server.command("UPORTAL", "helpBack", r -> {
			server.store(r);
			return ok(null);
		});
	}

	Account byToken(String token) {
		return tokens.get(token);
	}

	byte[] photo(String path) {
		return photos.get(path);
	}

	private JsonObject getChallenge(Request r) {
		String challenge = newToken();
		challenges.add(challenge);
		return ok(new JsonPrimitive(challenge));
	}

	/** passWord is md5(md5(password) + challenge) for one challenge not used yet. */
	private JsonObject mobileLogin(Request r) {
		if (r.get("identityToken") != null) {
			Account account = identities.get(r.get("identityToken"));
			if (account == null) {
				throw new Ret(-2);
			}
			return login(account, false);
		}
		Account account = users.get(r.get("mobilePhone"));
		if (account == null) {
			throw new Ret(-3);
		}
		for (String challenge : challenges) {
			if (md5(account.passWord + challenge).equals(r.get("passWord"))) {
				challenges.remove(challenge);
				account.deviceID = r.get("deviceID");
				return login(account, true);
			}
		}
		throw new Ret(-6);
	}

	private JsonObject guestLogin(Request r) {
		String device = r.get("deviceID");
		if (device == null) {
			throw new Ret(-1);
		}
		if (!guests.containsKey(device)) {
			Account guest = new Account();
			guest.deviceID = device;
			guests.put(device, guest);
		}
		return login(guests.get(device), true);
	}

	private JsonObject login(Account account, boolean identity) {
		JsonObject data = new JsonObject();
		String token = newToken();
		tokens.put(token, account);
		System.out.println("[portal] login of " + (account.mobile != null ? "user " + account.mobile
				: "guest " + account.deviceID) + ": token " + token);
		data.addProperty("token", token);
		if (identity) {
			String tempToken = newToken();
			identities.put(tempToken, account);
			data.addProperty("tempToken", tempToken);
		}
		return ok(data);
	}

	private static JsonObject info(Account account) {
		JsonObject user = new JsonObject();
		user.addProperty("nickName", account.nickName);
		user.addProperty("photoLink", account.photoLink);
		user.addProperty("score", String.valueOf(account.score));
		user.addProperty("times", String.valueOf(account.times));
		user.addProperty("mobilePhone", account.mobile);
		return user;
	}

	/** 5 points, once a day; -1 when already signed in today. */
	private JsonObject signIn(Request r) {
		Account account = r.user();
		if (LocalDate.now().equals(account.signedIn)) {
			throw new Ret(-1);
		}
		account.signedIn = LocalDate.now();
		account.score += 5;
		account.times++;
		return ok(info(account));
	}

	private JsonObject uploadHeadPhoto(Request r) {
		Account account = r.user();
		String path = "photo/" + (photos.size() + 1) + ".jpg";
		photos.put(path, Base64.getDecoder().decode(r.get("headPhoto")));
		account.photoLink = server.base + "/" + path;
		return ok(null);
	}

	private JsonObject updateNickName(Request r) {
		Account account = r.user();
		if (r.get("nickName") == null) {
			throw new Ret(-1);
		}
		account.nickName = r.get("nickName");
		return ok(null);
	}

	/** type "2" (reset password) needs a registered number. */
	private JsonObject authCode(Request r) {
		String mobile = mobile(r);
		if ("2".equals(r.get("type")) && !users.containsKey(mobile)) {
			throw new Ret(-3);
		}
		String code = String.format("%06d", random.nextInt(1000000));
		authCodes.put(mobile, code);
		System.out.println("[portal] auth code for " + mobile + ": " + code);
		return ok(null);
	}

	private JsonObject mobileRegister(Request r) {
		String mobile = mobile(r);
		if (users.containsKey(mobile)) {
			throw new Ret(-5);
		}
		checkAuthCode(mobile, r);
		Account account = new Account();
		account.mobile = mobile;
		account.nickName = mobile;
		account.passWord = r.get("passWord");
		users.put(mobile, account);
		return ok(null);
	}

	private JsonObject resetUserPwd(Request r) {
		String mobile = mobile(r);
		if (!users.containsKey(mobile)) {
			throw new Ret(-3);
		}
		checkAuthCode(mobile, r);
		users.get(mobile).passWord = r.get("passWord");
		return ok(null);
	}

	/** mobilePhone is the new number; passWord the current password. */
	private JsonObject alterMobilePhone(Request r) {
		Account account = r.user();
		String mobile = mobile(r);
		if (users.containsKey(mobile)) {
			throw new Ret(-5);
		}
		if (!account.passWord.equals(r.get("passWord"))) {
			throw new Ret(-6);
		}
		checkAuthCode(mobile, r);
		users.remove(account.mobile);
		account.mobile = mobile;
		users.put(mobile, account);
		return ok(null);
	}

	private JsonObject changeUserPwd(Request r) {
		Account account = r.user();
		if (!account.passWord.equals(r.get("oldPassWord")) || r.get("newPassWord") == null) {
			throw new Ret(-6);
		}
		account.passWord = r.get("newPassWord");
		return ok(null);
	}

	private JsonObject logout(Request r) {
		r.account();
		tokens.remove(r.get("token"));
		return ok(null);
	}

	/** The mobilePhone param; -3 unless it is 11 digits starting with 1. */
	private static String mobile(Request r) {
		String mobile = r.get("mobilePhone");
		if (mobile == null || !mobile.matches("1\\d{10}")) {
			throw new Ret(-3);
		}
		return mobile;
	}

	/** -4 unless authCode is the last code sent to the number; a code serves once. */
	private void checkAuthCode(String mobile, Request r) {
		if (r.get("authCode") == null || !r.get("authCode").equals(authCodes.get(mobile))) {
			throw new Ret(-4);
		}
		authCodes.remove(mobile);
	}

	private String newToken() {
		return new BigInteger(128, random).toString(16);
	}

	static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
