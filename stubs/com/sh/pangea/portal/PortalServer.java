// Stand-in for the operator's portal server, written for this project. It answers the portal
// protocol that the app's clients (com.ralvavio.service..) speak, from the data in
// stubs/portal-data.json, and keeps its state in memory.
package com.sh.pangea.portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The portal on 127.0.0.1: the portal configuration at the root (projectVersion, projectList),
 * the EPG, user, VOD and ad portals under /EPGPORTAL, /UPORTAL, /VODPORTAL and /ADPORTAL, the
 * viewing-data portal under /ICS, and the files its links point at: /img/*.png, /media/*,
 * /apk/*.apk, /page/* and uploaded head photos under /photo/. Params are read from a form body
 * and from the query alike. The data file is the system property portal.data, by default
 * stubs/portal-data.json in the working directory.
 */
public class PortalServer {

	/** One command: reads the request and gives the whole JSON reply. */
	interface Command {
		JsonObject run(Request request);
	}

	/** Ends a command with the given reply. */
	static class Ret extends RuntimeException {
		final JsonObject reply;

		Ret(int code) {
			this(reply(code, null));
		}

		Ret(JsonObject reply) {
			super(null, null, false, false);
			this.reply = reply;
		}
	}

	/** The params of a request and the account its token names, null without a valid token. */
	static class Request {
		final String command;
		final Map<String, String> params;
		final UserPortal.Account account;

		Request(String command, Map<String, String> params, UserPortal.Account account) {
			this.command = command;
			this.params = params;
			this.account = account;
		}

		/** The value, null when absent or empty. */
		String get(String key) {
			String value = params.get(key);
			return value == null || value.isEmpty() ? null : value;
		}

		int num(String key, int absent) {
			return get(key) == null ? absent : Integer.parseInt(get(key).trim());
		}

		/** The ,-joined values, empty ones left out. */
		List<String> ids(String key) {
			List<String> ids = new ArrayList<String>();
			for (String id : get(key) == null ? new String[0] : get(key).split(",")) {
				if (!id.trim().isEmpty()) {
					ids.add(id.trim());
				}
			}
			return ids;
		}

		/** The account of the token; ret -2 without one. */
		UserPortal.Account account() {
			if (account == null) {
				throw new Ret(-2);
			}
			return account;
		}

		/** A registered user's account (not a guest's); ret -2 otherwise. */
		UserPortal.Account user() {
			if (account().mobile == null) {
				throw new Ret(-2);
			}
			return account;
		}
	}

	final JsonObject data;
	/** http://127.0.0.1:port, the address of every portal and link. */
	final String base;
	final UserPortal users;
	private final HttpServer http;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final List<Map<String, String>> stored = new ArrayList<Map<String, String>>();

	/** Starts a server on the port, 0 for a free one. */
	public static PortalServer start(int port) throws IOException {
		PortalServer server = new PortalServer(port);
		server.http.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		PortalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("[portal] serving " + server.getBaseUrl());
	}

	private PortalServer(int port) throws IOException {
		Reader in = new InputStreamReader(new FileInputStream(System.getProperty("portal.data",
				"stubs/portal-data.json")), UTF_8);
		try {
			data = JsonParser.parseReader(in).getAsJsonObject();
		} finally {
			in.close();
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		users = new UserPortal(this);
		new LivePortal(this);
		new VodPortal(this);
		command("", "projectVersion", r -> ok(data.get("projectVersion")));
		command("", "projectList", this::projectList);
		command("ADPORTAL", "user_group", this::userGroup);
		command("ADPORTAL", "ad_info", this::adInfo);
		command("ICS", "icsConfig", r -> ok(data.get("ics")));
		command("ICS", "upLoad", this::upLoad);
		http.createContext("/", this::handle);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public String getBaseUrl() {
		return base;
	}

	public void stop() {
		http.stop(0);
	}

	/** The stored requests (help feedback, viewing-data uploads), each with its "command". */
	public synchronized List<Map<String, String>> stored() {
		return new ArrayList<Map<String, String>>(stored);
	}

	void store(Request request) {
		Map<String, String> record = new HashMap<String, String>(request.params);
		record.put("command", request.command);
		stored.add(record);
	}

	void command(String portal, String name, Command command) {
		commands.put(portal.isEmpty() ? name : portal + "/" + name, command);
	}

	static JsonObject reply(int ret, JsonElement data) {
		JsonObject reply = new JsonObject();
		reply.addProperty("ret", ret);
		if (data != null) {
			reply.add("data", data);
		}
		return reply;
	}

	static JsonObject ok(JsonElement data) {
		return reply(0, data);
	}

	/** total = all items; data = the "page" (from 1) of "size" items, all when size is absent. */
	static JsonObject list(List<JsonObject> items, Request request) {
		int size = request.num("size", 0);
		int from = size > 0 ? Math.max(request.num("page", 1) - 1, 0) * size : 0;
		JsonArray page = new JsonArray();
		for (int i = from; i < items.size() && (size <= 0 || i < from + size); i++) {
			page.add(items.get(i));
		}
		JsonObject reply = ok(page);
		reply.addProperty("total", items.size());
		return reply;
	}

	static List<JsonObject> objects(JsonElement array) {
		List<JsonObject> objects = new ArrayList<JsonObject>();
		for (JsonElement e : array == null ? new JsonArray() : array.getAsJsonArray()) {
			objects.add(e.getAsJsonObject());
		}
		return objects;
	}

	/** The string value, null when absent. */
	static String str(JsonObject o, String key) {
		JsonElement value = o.get(key);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}

	private JsonObject projectList(Request r) {
		JsonObject address = new JsonObject();
		for (String key : new String[] { "portalU", "portalEPG", "portalVOD", "portalAD", "portalT" }) {
			address.addProperty(key, base);
		}
		address.addProperty("portalICS", base + "/ICS");
		address.add("vodSwitch", data.get("vodSwitch"));
		address.addProperty("regionKey", r.get("regionKey") != null ? r.get("regionKey") : str(data, "regionKey"));
		address.addProperty("terminalType", r.get("terminalType") != null ? r.get("terminalType") : "1");
		return ok(address);
	}

	private JsonObject userGroup(Request r) {
		String devType = str(JsonParser.parseString(r.get("devInfo")).getAsJsonObject(), "devType");
		String group = devType == null ? null : str(data.getAsJsonObject("adGroups"), devType);
		JsonObject reply = reply(0, null);
		reply.addProperty("groupID", group != null ? group : "default");
		return reply;
	}

	/** The ads of the position in actionInfo; none is an empty adList. */
	private JsonObject adInfo(Request r) {
		JsonObject reply = reply(0, null);
		reply.add("adList", ads(str(JsonParser.parseString(r.get("actionInfo")).getAsJsonObject(), "code")));
		return reply;
	}

	/** The picture ads of a position. */
	JsonArray ads(String code) {
		JsonArray ads = new JsonArray();
		List<JsonObject> pictures = objects(code == null ? null : data.getAsJsonObject("ads").get(code));
		for (int i = 0; i < pictures.size(); i++) {
			JsonObject picture = pictures.get(i).deepCopy();
			picture.addProperty("picLink", base + "/img/ad-" + code + "-" + i + ".png");
			picture.addProperty("urlLink", base + "/page/ad-" + code + "-" + i);
			JsonObject ad = new JsonObject();
			ad.addProperty("adType", 1);
			ad.addProperty("code", code);
			ad.add("pictureRes", picture);
			ads.add(ad);
		}
		return ads;
	}

	/** A viewing-data record: data must be a JSON object; it is stored with type, user and token. */
	private JsonObject upLoad(Request r) {
		JsonParser.parseString(r.get("data")).getAsJsonObject();
		store(r);
		return reply(0, null);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		Command command = commands.get(path);
		String type = "application/json; charset=UTF-8";
		byte[] body;
		try {
			if (command != null) {
				body = run(command, path, params(exchange)).toString().getBytes(UTF_8);
			} else if (path.startsWith("img/")) {
				type = "image/png";
				body = png(path);
			} else if (path.startsWith("media/") && path.endsWith(".m3u8") && !path.contains("_")) {
				type = "application/vnd.apple.mpegurl";
				body = master(path).getBytes(UTF_8);
			} else if (path.startsWith("media/")) {
				type = "video/mp4";
				body = ("media " + path).getBytes(UTF_8);
			} else if (path.startsWith("apk/")) {
				type = "application/vnd.android.package-archive";
				body = apk(path);
			} else if (path.startsWith("page/") || path.endsWith("/aboutUs") || path.endsWith("/userProtocol")) {
				type = "text/html; charset=UTF-8";
				body = ("<html><head><meta charset=\"UTF-8\"></head><body>" + path + "</body></html>").getBytes(UTF_8);
			} else {
				type = "image/jpeg";
				body = users.photo(path);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			body = null;
		}
		if (body == null) {
			type = "text/plain";
			body = ("no " + path).getBytes(UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(type.equals("text/plain") ? 404 : 200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** An HLS master playlist of four rates, each rate's playlist beside it as <name>_<bandwidth>.m3u8. */
	private static String master(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".m3u8".length());
		StringBuilder m3u8 = new StringBuilder("#EXTM3U\n");
		for (int bandwidth : new int[] { 400000, 800000, 2000000, 4000000 }) {
			m3u8.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(bandwidth).append('\n')
					.append(name).append('_').append(bandwidth).append(".m3u8\n");
		}
		return m3u8.toString();
	}

	/** A bad param or an unknown item gives ret -1. */
	private synchronized JsonObject run(Command command, String path, Map<String, String> params) {
		try {
			return command.run(new Request(path, params, users.byToken(params.get("token"))));
		} catch (Ret ret) {
			return ret.reply;
		} catch (RuntimeException e) {
			System.out.println("[portal] " + path + " " + params + ": " + e);
			return reply(-1, null);
		}
	}

	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
		for (String form : new String[] { exchange.getRequestURI().getRawQuery(), body }) {
			for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
				int eq = pair.indexOf('=');
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
		return params;
	}

	/** A 160x90 picture in one colour, taken from the name. */
	private static byte[] png(String name) throws IOException {
		BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 160; x++) {
			for (int y = 0; y < 90; y++) {
				image.setRGB(x, y, name.hashCode());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** A package file that holds only a placeholder manifest. */
	private static byte[] apk(String name) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
		zip.write(("placeholder for " + name).getBytes(UTF_8));
		zip.close();
		return out.toByteArray();
	}
}
