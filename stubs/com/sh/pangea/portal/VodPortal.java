// Stand-in for the operator's portal server, written for this project: the VOD portal
// (/VODPORTAL): menus, categories, programmes and episodes, play, billing, favourites and play
// records.
package com.sh.pangea.portal;

import static com.sh.pangea.portal.PortalServer.list;
import static com.sh.pangea.portal.PortalServer.objects;
import static com.sh.pangea.portal.PortalServer.ok;
import static com.sh.pangea.portal.PortalServer.reply;
import static com.sh.pangea.portal.PortalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sh.pangea.portal.PortalServer.Request;
import com.sh.pangea.portal.PortalServer.Ret;
import com.sh.pangea.portal.UserPortal.Account;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A menu (operation column) holds root categories, which hold sub-categories (the screening's
 * rows), which may hold their own (a row's choices); a programme lists the categories it is in. A
 * programme with "episodes" is a series (type 9) whose episode n has
 * the contentID "<programme>-<n>"; its VOD's amount is the number of episodes. A programme with a
 * "price" is priced: it answers -3 (must buy), since the billing stand-in sells nothing. A
 * programme with "hls" plays as a four-rate m3u8.
 */
class VodPortal {

	private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private final PortalServer server;
	private final JsonObject data;
	private final List<JsonObject> programmes;
	private final List<JsonObject> categories;

	VodPortal(PortalServer server) {
		this.server = server;
		data = server.data;
		programmes = objects(data.get("programmes"));
		categories = objects(data.get("categories"));
		server.command("VODPORTAL", "menuConfigList", this::menuConfigList);
		server.command("VODPORTAL", "vodOperCategoryList", r -> categories("menu", r.get("code"), r));
		server.command("VODPORTAL", "vodCategoryList", r -> categories("parent", r.get("categoryId"), r));
		server.command("VODPORTAL", "vodOperProgramList", this::vodOperProgramList);
		server.command("VODPORTAL", "vodTopicProgramList", this::vodTopicProgramList);
		server.command("VODPORTAL", "vodFilterList", this::vodFilterList);
		server.command("VODPORTAL", "vodDetail", this::vodDetail);
		server.command("VODPORTAL", "vodAssociation", this::vodAssociation);
		server.command("VODPORTAL", "inquiry", this::inquiry);
		server.command("VODPORTAL", "authVod", r -> play(r, false));
		server.command("VODPORTAL", "payPlay", r -> play(r, true));
		server.command("VODPORTAL", "praiseDegrade", this::praiseDegrade);
		server.command("VODPORTAL", "addFavorite", this::addFavorite);
		server.command("VODPORTAL", "deleteFavorite", this::deleteFavorite);
		server.command("VODPORTAL", "favoriteList", this::favoriteList);
		server.command("VODPORTAL", "playRecordList", this::playRecordList);
		server.command("VODPORTAL", "addPlayRecord", this::addPlayRecord);
		server.command("VODPORTAL", "deletePlayRecord", r -> {
			r.account().vodPlays.keySet().removeAll(r.ids("contentID"));
			return ok(null);
		});
	}

	private JsonObject menuConfigList(Request r) {
		JsonArray list = new JsonArray();
		for (JsonObject menu : objects(data.get("menus"))) {
			JsonObject shown = menu.deepCopy();
			shown.addProperty("imageLink", server.base + "/img/menu-" + str(menu, "code") + ".png");
			list.add(shown);
		}
		return ok(list);
	}

	/** The categories whose key ("menu" or "parent") is the value, each with its sub-categories. */
	private JsonObject categories(String key, String value, Request r) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject c : categories) {
			if (value != null && value.equals(str(c, key))) {
				JsonObject shown = new JsonObject();
				shown.add("id", c.get("id"));
				shown.add("categoryId", c.get("categoryId"));
				shown.add("name", c.get("name"));
				shown.add("typeList", categories("parent", str(c, "categoryId"), r).get("data"));
				list.add(shown);
			}
		}
		return list(list, r);
	}

	/** The programmes of the menu code, within categoryId when given. */
	private JsonObject vodOperProgramList(Request r) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject p : programmes) {
			if (str(root(p), "menu").equals(r.get("code")) && (r.get("categoryId") == null || in(p, r.get("categoryId")))) {
				list.add(vod(p, false));
			}
		}
		return list(list, r);
	}

	private JsonObject vodTopicProgramList(Request r) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		JsonElement topic = r.get("code") == null ? null : data.getAsJsonObject("topics").get(r.get("code"));
		for (JsonElement id : topic == null ? new JsonArray() : topic.getAsJsonArray()) {
			list.add(vod(programme(id.getAsString()), false));
		}
		return list(list, r);
	}

	/**
	 * Every given condition must hold: menu code, root category, each of the categoryId list (one
	 * per screening row), releaseYear, country (area) and a keyword in the name, actor or director.
	 * order 1 gives the newest first, 2 the most played first.
	 */
	private JsonObject vodFilterList(Request r) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject p : programmes) {
			boolean category = true;
			for (String id : r.ids("categoryId")) {
				category &= in(p, id);
			}
			String keyword = r.get("keyword");
			if (category && (r.get("code") == null || r.get("code").equals(str(root(p), "menu")))
					&& (r.get("rootCategoryId") == null || in(p, r.get("rootCategoryId")))
					&& (r.get("year") == null || r.get("year").equals(str(p, "releaseYear")))
					&& (r.get("area") == null || r.get("area").equals(str(p, "country")))
					&& (keyword == null || (str(p, "name") + " " + str(p, "actor") + " " + str(p, "director")).contains(keyword))) {
				found.add(p);
			}
		}
		if (r.num("order", 0) == 1) {
			found.sort((a, b) -> str(b, "releaseYear").compareTo(str(a, "releaseYear")));
		} else if (r.num("order", 0) == 2) {
			found.sort((a, b) -> Long.compare(b.get("playCount").getAsLong(), a.get("playCount").getAsLong()));
		}
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject p : found) {
			list.add(vod(p, false));
		}
		return list(list, r);
	}

	/** With the account's breakpoint of the programme, or of the episode it played last. */
	private JsonObject vodDetail(Request r) {
		JsonObject p = programme(r.get("contentID"));
		JsonObject vod = vod(p, true);
		String[] record = r.account != null ? r.account.vodPlays.get(str(p, "contentID")) : null;
		if (record != null) {
			played(vod, record);
			if (!record[0].equals("0")) {
				JsonObject episode = vod.getAsJsonArray("seriesList").get(Integer.parseInt(record[0]) - 1).getAsJsonObject();
				episode.addProperty("seriesList_breakPoint", Integer.parseInt(record[2]));
			}
		}
		return ok(vod);
	}

	/** A play record's time, breakpoint and episode (as its sub-name) on the VOD. */
	private static void played(JsonObject vod, String[] record) {
		vod.addProperty("playTime", record[1]);
		vod.addProperty("breakPoint", Integer.parseInt(record[2]));
		if (!record[0].equals("0")) {
			vod.addProperty("lastPlayEpisode", "第" + record[0] + "集");
			vod.addProperty("lastEpisodeTitle", "第" + record[0] + "集");
		}
	}

	/** Other programmes of the same menu, at most count. */
	private JsonObject vodAssociation(Request r) {
		JsonObject of = programme(r.get("contentID"));
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject p : programmes) {
			if (p != of && str(root(p), "menu").equals(str(root(of), "menu")) && list.size() < r.num("count", 100)) {
				list.add(vod(p, false));
			}
		}
		return list(list, r);
	}

	/** The price and the days a purchase lasts; "0" for a free programme. */
	private JsonObject inquiry(Request r) {
		r.account();
		JsonObject p = programme(r.get("contentID"));
		JsonObject buy = new JsonObject();
		buy.addProperty("amount", p.has("price") ? str(p, "price") : "0");
		buy.addProperty("days", p.has("days") ? str(p, "days") : "0");
		return ok(buy);
	}

	/**
	 * Plays the programme or episode (a series' own id plays episode 1) and records it, keeping
	 * the breakpoint of the same episode. Priced and not bought: authVod gives -3 with the
	 * programme as a preview, payPlay -3 alone.
	 */
	private JsonObject play(Request r, boolean pay) {
		Account account = r.account();
		String id = r.get("contentID");
		JsonObject p = programme(id);
		int episode = episode(p, id);
		JsonObject vod = vod(p, false);
		if (!own(p)) {
			if (pay) {
				throw new Ret(-3);
			}
			return reply(-3, vod);
		}
		String played = episode > 0 ? str(p, "contentID") + "-" + episode : str(p, "contentID");
		vod.addProperty("playLink", server.base + "/media/vod/" + played + (p.has("hls") ? ".m3u8" : ".mp4"));
		String[] before = account.vodPlays.remove(str(p, "contentID"));
		String breakPoint = before != null && before[0].equals(String.valueOf(episode)) ? before[2] : "0";
		account.vodPlays.put(str(p, "contentID"), new String[] { String.valueOf(episode), LocalDateTime.now().format(FULL), breakPoint });
		return ok(vod);
	}

	/** The breakpoint of a programme or episode played, with playTime as given (else now). */
	private JsonObject addPlayRecord(Request r) {
		Account account = r.account();
		JsonObject p = programme(r.get("contentID"));
		String played = r.get("playTime") != null ? r.get("playTime") : LocalDateTime.now().format(FULL);
		account.vodPlays.remove(str(p, "contentID"));
		account.vodPlays.put(str(p, "contentID"), new String[] { String.valueOf(episode(p, r.get("contentID"))), played,
				String.valueOf(r.num("breakPoint", 0)) });
		return ok(null);
	}

	/** 0 for a single programme, else the episode number (a series' own id is episode 1); -1 for none. */
	private static int episode(JsonObject p, String id) {
		int episodes = p.has("episodes") ? p.get("episodes").getAsInt() : 0;
		int episode = episodes == 0 ? 0 : id.equals(str(p, "contentID")) ? 1 : Integer.parseInt(id.substring(id.lastIndexOf('-') + 1));
		if (episodes > 0 && (episode < 1 || episode > episodes)) {
			throw new Ret(-1);
		}
		return episode;
	}

	/**
	 * type 0 asks the account's vote on the programme or episode, answered as ret (0 none, 1 赞,
	 * 2 吐槽); type 1 or 2 votes once and counts the vote on the programme, a later vote is
	 * answered with the first one as ret.
	 */
	private JsonObject praiseDegrade(Request r) {
		Account account = r.account();
		JsonObject p = programme(r.get("contentID"));
		Integer cast = account.votes.get(r.get("contentID"));
		int type = r.num("type", 0);
		if (cast != null || type == 0) {
			return reply(cast == null ? 0 : cast, null);
		}
		if (type != 1 && type != 2) {
			throw new Ret(-1);
		}
		account.votes.put(r.get("contentID"), type);
		String count = type == 1 ? "praiseCount" : "degradeCount";
		p.addProperty(count, String.valueOf(Long.parseLong(str(p, count)) + 1));
		return ok(null);
	}

	/** 1 when already a favourite. */
	private JsonObject addFavorite(Request r) {
		Account account = r.account();
		return reply(account.vods.add(str(programme(r.get("contentID")), "contentID")) ? 0 : 1, null);
	}

	/** 1 when none of them was a favourite. */
	private JsonObject deleteFavorite(Request r) {
		Account account = r.account();
		return reply(account.vods.removeAll(r.ids("contentID")) ? 0 : 1, null);
	}

	/** Last added first. */
	private JsonObject favoriteList(Request r) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (String id : r.account().vods) {
			list.add(0, vod(programme(id), false));
		}
		return list(list, r);
	}

	/** Last played first, with the episode; startTime/endTime bound the play time. */
	private JsonObject playRecordList(Request r) {
		Account account = r.account();
		List<String> ids = new ArrayList<String>(account.vodPlays.keySet());
		Collections.reverse(ids);
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (String id : ids) {
			String[] record = account.vodPlays.get(id);
			if ((r.get("startTime") == null || record[1].compareTo(r.get("startTime")) >= 0)
					&& (r.get("endTime") == null || record[1].compareTo(r.get("endTime")) <= 0)) {
				JsonObject vod = vod(programme(id), false);
				played(vod, record);
				list.add(vod);
			}
		}
		return list(list, r);
	}

	/** The programme of a contentID or of an episode's; -1 when there is none. */
	private JsonObject programme(String id) {
		for (JsonObject p : programmes) {
			String own = str(p, "contentID");
			if (id != null && (id.equals(own) || p.has("episodes") && id.startsWith(own + "-"))) {
				return p;
			}
		}
		throw new Ret(-1);
	}

	private JsonObject category(String id) {
		for (JsonObject c : categories) {
			if (str(c, "categoryId").equals(id)) {
				return c;
			}
		}
		throw new IllegalStateException("no category " + id);
	}

	/** The root category of the programme's first category. */
	private JsonObject root(JsonObject p) {
		JsonObject c = category(p.getAsJsonArray("categories").get(0).getAsString());
		while (c.has("parent")) {
			c = category(str(c, "parent"));
		}
		return c;
	}

	/** Whether one of the programme's categories is the given one or below it. */
	private boolean in(JsonObject p, String categoryId) {
		for (JsonElement id : p.getAsJsonArray("categories")) {
			for (JsonObject c = category(id.getAsString());; c = category(str(c, "parent"))) {
				if (categoryId.equals(str(c, "categoryId"))) {
					return true;
				}
				if (!c.has("parent")) {
					break;
				}
			}
		}
		return false;
	}

	private static boolean own(JsonObject p) {
		return !p.has("price");
	}

	/** The VOD of a programme, with its episodes when detail is asked for. */
	private JsonObject vod(JsonObject p, boolean detail) {
		JsonObject vod = p.deepCopy();
		vod.remove("categories");
		vod.remove("episodes");
		vod.remove("days");
		vod.remove("price");
		vod.remove("hls");
		String id = str(p, "contentID");
		int episodes = p.has("episodes") ? p.get("episodes").getAsInt() : 0;
		vod.addProperty("type", episodes > 0 ? 9 : 0);
		vod.addProperty("imageLink", server.base + "/img/vod-" + id + ".png");
		vod.addProperty("amount", String.valueOf(episodes));
		vod.addProperty("rootCategory", str(root(p), "name"));
		StringBuilder names = new StringBuilder();
		for (JsonElement c : p.getAsJsonArray("categories")) {
			names.append(names.length() > 0 ? "/" : "").append(str(category(c.getAsString()), "name"));
		}
		vod.addProperty("category", names.toString());
		vod.addProperty("isOwn", own(p));
		if (detail && episodes > 0) {
			JsonArray series = new JsonArray();
			for (int n = 1; n <= episodes; n++) {
				JsonObject episode = new JsonObject();
				episode.addProperty("seriesList_contentID", id + "-" + n);
				episode.addProperty("seriesList_name", str(p, "name") + " 第" + n + "集");
				episode.addProperty("seriesList_subName", "第" + n + "集");
				episode.addProperty("seriesList_seq", String.valueOf(n));
				episode.addProperty("seriesList_duration", p.get("duration").getAsInt());
				episode.addProperty("seriesList_isOwn", own(p));
				series.add(episode);
			}
			vod.add("seriesList", series);
		}
		return vod;
	}
}
