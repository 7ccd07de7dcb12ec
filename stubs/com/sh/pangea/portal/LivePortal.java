// Stand-in for the operator's portal server, written for this project: the EPG portal
// (/EPGPORTAL): channels, programme schedules, live/time-shift/lookback play, favourites,
// reservations, play records, regions, system and upgrade information.
package com.sh.pangea.portal;

import static com.sh.pangea.portal.PortalServer.list;
import static com.sh.pangea.portal.PortalServer.objects;
import static com.sh.pangea.portal.PortalServer.ok;
import static com.sh.pangea.portal.PortalServer.reply;
import static com.sh.pangea.portal.PortalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sh.pangea.portal.PortalServer.Request;
import com.sh.pangea.portal.PortalServer.Ret;
import com.sh.pangea.portal.UserPortal.Account;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A channel's schedule is its list of programme names and minutes, laid from 00:00 to 23:59 and
 * begun one entry later each day; the guide spans three days back to three ahead, the days the
 * player's guide lists. A programme's id is the channel id, "_" and its start as yyyyMMddHHmm.
 * Programmes carry date yyyy-MM-dd and times HH:mm,
 * flag 1 (over), 2 (on) or 3 (to come), and eventFlag "1" when over on a channel with lookback;
 * reservation lists give the times as yyyy-MM-dd HH:mm:ss, which the reservation screen reads.
 */
class LivePortal {

	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
	private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
	private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final DateTimeFormatter ID = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

	/** One programme of a schedule. */
	static class Event {
		JsonObject tv;
		String id;
		String name;
		LocalDateTime start;
		LocalDateTime end;
	}

	private final PortalServer server;
	private final JsonObject data;
	private final List<JsonObject> channels;

	LivePortal(PortalServer server) {
		this.server = server;
		data = server.data;
		channels = objects(data.get("channels"));
		channels.sort((a, b) -> a.get("seq").getAsInt() - b.get("seq").getAsInt());
		server.command("EPGPORTAL", "softWareInfo", this::softWareInfo);
		server.command("EPGPORTAL", "config", r -> ok(data.get("config")));
		server.command("EPGPORTAL", "systemTime", r -> ok(new JsonPrimitive(LocalDateTime.now().format(FULL))));
		server.command("EPGPORTAL", "hotChannelList", this::hotChannelList);
		server.command("EPGPORTAL", "slideShowList", this::slideShowList);
		server.command("EPGPORTAL", "adList", this::adList);
		server.command("EPGPORTAL", "tvGroupList", r -> ok(data.get("groups")));
		server.command("EPGPORTAL", "tvList", this::tvList);
		server.command("EPGPORTAL", "searchChannel", this::searchChannel);
		server.command("EPGPORTAL", "currentEventList", this::currentEventList);
		server.command("EPGPORTAL", "eventList", this::eventList);
		server.command("EPGPORTAL", "eventPlayList", this::eventPlayList);
		server.command("EPGPORTAL", "addEventPlay", this::addEventPlay);
		server.command("EPGPORTAL", "deleteEventPlay", r -> remove(r.account().eventPlays.keySet(), r.ids("eventID")));
		server.command("EPGPORTAL", "authLive", r -> live(r, channel(r.num("serviceID", 0)), "live"));
		server.command("EPGPORTAL", "authLiveByName", this::authLiveByName);
		server.command("EPGPORTAL", "authTimeshift", this::authTimeshift);
		server.command("EPGPORTAL", "authLookback", r -> lookback(r, event(r.get("eventID"))));
		server.command("EPGPORTAL", "authLookbackByName", this::authLookbackByName);
		server.command("EPGPORTAL", "addTvFavorite", this::addTvFavorite);
		server.command("EPGPORTAL", "deleteTvFavorite", this::deleteTvFavorite);
		server.command("EPGPORTAL", "tvFavoriteList", this::tvFavoriteList);
		server.command("EPGPORTAL", "updateTvFavorite", this::updateTvFavorite);
		server.command("EPGPORTAL", "addEventFavorite", r -> add(r.account().events, event(r.get("eventID"))));
		server.command("EPGPORTAL", "deleteEventFavorite", r -> remove(r.account().events, r.ids("eventID")));
		server.command("EPGPORTAL", "eventFavoriteList", r -> events(r.account().events, false, r));
		server.command("EPGPORTAL", "addEventReserve", this::addEventReserve);
		server.command("EPGPORTAL", "deleteEventReserve", r -> remove(r.account().reserves, r.ids("eventID")));
		server.command("EPGPORTAL", "eventReserveList", r -> events(r.account().reserves, true, r));
		server.command("EPGPORTAL", "regionList", this::regionList);
		server.command("EPGPORTAL", "findRegion", this::findRegion);
		server.command("EPGPORTAL", "regionInfo", this::regionInfo);
	}

	/** currentVersion holds the package name; every version of it is offered. */
	private JsonObject softWareInfo(Request r) {
		JsonArray list = new JsonArray();
		for (JsonObject software : objects(data.get("software"))) {
			String name = str(software, "packageName");
			if (r.get("currentVersion") == null || r.get("currentVersion").equals(name)) {
				JsonObject offer = software.deepCopy();
				offer.addProperty("downloadLink", server.base + "/apk/" + name + "-" + software.get("versionCode") + ".apk");
				list.add(offer);
			}
		}
		return ok(list);
	}

	private JsonObject hotChannelList(Request r) {
		JsonArray list = new JsonArray();
		for (JsonElement id : data.getAsJsonArray("hotChannels")) {
			JsonObject hot = new JsonObject();
			hot.add("serviceID", id);
			hot.add("serviceName", channel(id.getAsInt()).get("name"));
			list.add(hot);
		}
		return ok(list);
	}

	/** The slides of posID, else the "default" ones. */
	private JsonObject slideShowList(Request r) {
		JsonObject slides = data.getAsJsonObject("slides");
		String pos = r.get("posID") != null && slides.has(r.get("posID")) ? r.get("posID") : "default";
		JsonArray list = new JsonArray();
		for (JsonObject slide : objects(slides.get(pos))) {
			JsonObject shown = slide.deepCopy();
			shown.addProperty("imageLink", server.base + "/img/slide-" + str(slide, "id") + ".png");
			if ("7".equals(str(slide, "type"))) {
				shown.addProperty("urlLink", server.base + "/page/slide-" + str(slide, "id"));
			}
			list.add(shown);
		}
		return ok(list);
	}

	/** The ads of every position. */
	private JsonObject adList(Request r) {
		JsonArray list = new JsonArray();
		for (String code : data.getAsJsonObject("ads").keySet()) {
			list.addAll(server.ads(code));
		}
		return ok(list);
	}

	/** groupID (0 = all) and type select by the groups' id and type, name by a part of it. */
	private JsonObject tvList(Request r) {
		int group = r.num("groupID", 0);
		int type = r.num("type", 0);
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject c : channels) {
			if ((group == 0 || inGroup(c, "id", group)) && (type == 0 || inGroup(c, "type", type))
					&& (r.get("name") == null || str(c, "name").contains(r.get("name")))) {
				list.add(tv(c));
			}
		}
		return list(list.subList(Math.min(r.num("offset", 0), list.size()), list.size()), r);
	}

	private boolean inGroup(JsonObject channel, String key, int value) {
		for (JsonObject group : objects(data.get("groups"))) {
			if (group.get(key).getAsInt() == value
					&& channel.getAsJsonArray("groups").contains(group.get("id"))) {
				return true;
			}
		}
		return false;
	}

	/** The channel offset places after the named one (name, else serviceID), round the list. */
	private JsonObject searchChannel(Request r) {
		JsonObject from = r.get("name") != null ? byName(r.get("name")) : channel(r.num("serviceID", 0));
		int at = Math.floorMod(channels.indexOf(from) + r.num("offset", 0), channels.size());
		return ok(tv(channels.get(at)));
	}

	/** The programme on now, then the next ones, count in all. */
	private JsonObject currentEventList(Request r) {
		JsonObject tv = channel(r.num("serviceID", 0));
		List<Event> events = day(tv, LocalDate.now());
		events.addAll(day(tv, LocalDate.now().plusDays(1)));
		JsonArray list = new JsonArray();
		for (Event e : events) {
			if (e.end.isAfter(LocalDateTime.now()) && list.size() < r.num("count", 2)) {
				list.add(epg(e, false));
			}
		}
		return ok(list);
	}

	/** The programmes of one day (date yyyy-MM-dd). */
	private JsonObject eventList(Request r) {
		JsonArray list = new JsonArray();
		for (Event e : day(channel(r.num("serviceID", 0)), LocalDate.parse(r.get("date"), DAY))) {
			list.add(epg(e, false));
		}
		return ok(list);
	}

	/** The account's played programmes, last played first; startTime/endTime bound the play time. */
	private JsonObject eventPlayList(Request r) {
		Account account = r.account();
		List<String> ids = new ArrayList<String>(account.eventPlays.keySet());
		Collections.reverse(ids);
		JsonArray list = new JsonArray();
		for (String id : ids) {
			String played = account.eventPlays.get(id)[0];
			Event e = find(id);
			if (e != null && list.size() < r.num("count", 100) && (r.get("eventID") == null || r.get("eventID").equals(id))
					&& (r.get("startTime") == null || played.compareTo(r.get("startTime")) >= 0)
					&& (r.get("endTime") == null || played.compareTo(r.get("endTime")) <= 0)) {
				JsonObject epg = epg(e, false);
				epg.addProperty("playTime", played);
				epg.addProperty("breakPoint", account.eventPlays.get(id)[1]);
				list.add(epg);
			}
		}
		return ok(list);
	}

	/** The breakpoint of a programme played, with playTime as given (else now); it becomes the last played. */
	private JsonObject addEventPlay(Request r) {
		Account account = r.account();
		Event e = event(r.get("eventID"));
		String played = r.get("playTime") != null ? r.get("playTime") : LocalDateTime.now().format(FULL);
		account.eventPlays.remove(e.id);
		account.eventPlays.put(e.id, new String[] { played, String.valueOf(r.num("breakPoint", 0)) });
		return ok(null);
	}

	/** A pay channel asks to pay, with its payInfo. */
	private JsonObject authLiveByName(Request r) {
		JsonObject tv = byName(r.get("name"));
		return unpaid(tv, r.account()) ? payInfo(tv) : live(r, tv, "live");
	}

	private JsonObject authTimeshift(Request r) {
		JsonObject tv = channel(r.num("serviceID", 0));
		if (tv.get("lookbackFlag").getAsInt() == 0) {
			throw new Ret(-6);
		}
		return live(r, tv, "timeshift");
	}

	/** A pay channel not bought gives -3 and the channel without its link. */
	private JsonObject live(Request r, JsonObject channel, String kind) {
		JsonObject tv = tv(channel);
		if (unpaid(channel, r.account())) {
			return reply(-3, tv);
		}
		String format = channel.has("hls") ? ".m3u8" : ".mp4";
		tv.addProperty("playLink", server.base + "/media/" + kind + "/" + channel.get("id") + format);
		return ok(tv);
	}

	/**
	 * The programme of that name starting at startTime, given with its date or as HH:mm (then the
	 * last one that has begun).
	 */
	private JsonObject authLookbackByName(Request r) {
		String start = r.get("startTime") == null ? "" : r.get("startTime");
		Event found = null;
		for (JsonObject tv : channels) {
			for (Event e : guide(tv)) {
				if (e.name.equals(r.get("eventName")) && start.startsWith(e.start.format(start.length() > 5 ? MINUTE : TIME))
						&& (found == null || !e.start.isAfter(LocalDateTime.now()))) {
					found = e;
				}
			}
		}
		if (found == null) {
			throw new Ret(-1);
		}
		return unpaid(found.tv, r.account()) ? payInfo(found.tv) : lookback(r, found);
	}

	/**
	 * -6 on a channel without lookback, -1 for a programme not begun; played ones are recorded,
	 * keeping their breakpoint.
	 */
	private JsonObject lookback(Request r, Event e) {
		Account account = r.account();
		if (e.tv.get("lookbackFlag").getAsInt() == 0) {
			throw new Ret(-6);
		}
		if (e.start.isAfter(LocalDateTime.now())) {
			throw new Ret(-1);
		}
		JsonObject epg = epg(e, false);
		if (unpaid(e.tv, account)) {
			return reply(-3, epg);
		}
		epg.addProperty("playLink", server.base + "/media/lookback/" + e.id + ".mp4");
		String[] before = account.eventPlays.remove(e.id);
		account.eventPlays.put(e.id, new String[] { LocalDateTime.now().format(FULL), before == null ? "0" : before[1] });
		return ok(epg);
	}

	/**
	 * A pay channel is never bought here (the billing stand-in sells nothing). Callers pass
	 * r.account(), whose token check (-2) these requests keep.
	 */
	private static boolean unpaid(JsonObject tv, Account account) {
		return tv.has("payInfo");
	}

	private static JsonObject payInfo(JsonObject tv) {
		JsonObject reply = reply(-3, null);
		reply.add("payInfo", tv.get("payInfo"));
		return reply;
	}

	private JsonObject addTvFavorite(Request r) {
		Account account = r.account();
		int id = channel(r.num("serviceID", 0)).get("id").getAsInt();
		if (!account.tvs.contains(id)) {
			account.tvs.add(id);
		}
		return ok(null);
	}

	private JsonObject deleteTvFavorite(Request r) {
		Account account = r.account();
		for (String id : r.ids("serviceID")) {
			account.tvs.remove(Integer.valueOf(id));
		}
		return ok(null);
	}

	/** The favourites in the user's order, seq from 1. */
	private JsonObject tvFavoriteList(Request r) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (int id : r.account().tvs) {
			JsonObject tv = tv(channel(id));
			tv.addProperty("seq", list.size() + 1);
			list.add(tv);
		}
		return list(list, r);
	}

	/** servicelist is the whole new list; its seq gives the order. */
	private JsonObject updateTvFavorite(Request r) {
		Account account = r.account();
		List<JsonObject> tvs = objects(JsonParser.parseString(r.get("servicelist")));
		tvs.sort((a, b) -> a.get("seq").getAsInt() - b.get("seq").getAsInt());
		List<Integer> ids = new ArrayList<Integer>();
		for (JsonObject tv : tvs) {
			ids.add(channel(tv.get("id").getAsInt()).get("id").getAsInt());
		}
		account.tvs = ids;
		return ok(null);
	}

	/** Only a programme still to come. */
	private JsonObject addEventReserve(Request r) {
		Account account = r.account();
		Event e = event(r.get("eventID"));
		if (!e.start.isAfter(LocalDateTime.now())) {
			throw new Ret(-1);
		}
		return add(account.reserves, e);
	}

	private static JsonObject add(Collection<String> ids, Event e) {
		ids.add(e.id);
		return ok(null);
	}

	private static JsonObject remove(Collection<String> ids, List<String> removed) {
		ids.removeAll(removed);
		return ok(null);
	}

	/** The stored programmes still in the guide. */
	private JsonObject events(Collection<String> ids, boolean fullTimes, Request r) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (String id : ids) {
			Event e = find(id);
			if (e != null) {
				list.add(epg(e, fullTimes));
			}
		}
		return list(list, r);
	}

	private JsonObject regionList(Request r) {
		JsonArray list = new JsonArray();
		for (JsonObject region : objects(data.get("regions"))) {
			if (r.get("type") == null || r.get("type").equals(str(region, "type"))) {
				list.add(region(region));
			}
		}
		return ok(list);
	}

	/** The region of the type nearest to longitude, latitude. */
	private JsonObject findRegion(Request r) {
		double longitude = Double.parseDouble(r.get("longitude"));
		double latitude = Double.parseDouble(r.get("latitude"));
		JsonObject nearest = null;
		double best = Double.MAX_VALUE;
		for (JsonObject region : objects(data.get("regions"))) {
			double dx = region.get("longitude").getAsDouble() - longitude;
			double dy = region.get("latitude").getAsDouble() - latitude;
			if ((r.get("type") == null || r.get("type").equals(str(region, "type"))) && dx * dx + dy * dy < best) {
				best = dx * dx + dy * dy;
				nearest = region;
			}
		}
		if (nearest == null) {
			throw new Ret(-1);
		}
		return ok(region(nearest));
	}

	private JsonObject regionInfo(Request r) {
		for (JsonObject region : objects(data.get("regions"))) {
			if (str(region, "code").equals(r.get("code"))) {
				JsonObject reply = ok(region(region));
				reply.add("regionVideo", region.get("video"));
				return reply;
			}
		}
		throw new Ret(-1);
	}

	private JsonObject region(JsonObject region) {
		JsonObject shown = new JsonObject();
		shown.add("code", region.get("code"));
		shown.add("name", region.get("name"));
		// the region's pages for the hospital icons 1, 2 and 5, each ended by its model
		String page = server.base + "/page/region-" + str(region, "code") + "-";
		shown.addProperty("urlLink", page + "1|" + page + "2|" + page + "5");
		return shown;
	}

	/** -1 for an unknown channel. */
	private JsonObject channel(int id) {
		for (JsonObject c : channels) {
			if (c.get("id").getAsInt() == id) {
				return c;
			}
		}
		throw new Ret(-1);
	}

	private JsonObject byName(String name) {
		for (JsonObject c : channels) {
			if (str(c, "name").equals(name)) {
				return c;
			}
		}
		throw new Ret(-1);
	}

	private JsonObject tv(JsonObject channel) {
		JsonObject tv = new JsonObject();
		for (String key : new String[] { "id", "sID", "name", "seq", "lookbackFlag" }) {
			tv.add(key, channel.get(key));
		}
		tv.addProperty("imageLink", server.base + "/img/tv-" + channel.get("id") + ".png");
		return tv;
	}

	/** The programmes of one day on the channel. */
	private static List<Event> day(JsonObject tv, LocalDate date) {
		JsonArray programmes = tv.getAsJsonArray("programmes");
		List<Event> day = new ArrayList<Event>();
		LocalDateTime time = date.atStartOfDay();
		LocalDateTime last = date.atTime(23, 59);
		for (int i = (int) (date.toEpochDay() % programmes.size()); time.isBefore(last); i = (i + 1) % programmes.size()) {
			JsonArray programme = programmes.get(i).getAsJsonArray();
			Event e = new Event();
			e.tv = tv;
			e.name = programme.get(0).getAsString();
			e.start = time;
			time = time.plusMinutes(programme.get(1).getAsInt());
			e.end = time.isAfter(last) ? last : time;
			e.id = tv.get("id").getAsString() + "_" + e.start.format(ID);
			day.add(e);
		}
		return day;
	}

	/** Three days back to three ahead. */
	private static List<Event> guide(JsonObject tv) {
		List<Event> guide = new ArrayList<Event>();
		for (int d = -3; d <= 3; d++) {
			guide.addAll(day(tv, LocalDate.now().plusDays(d)));
		}
		return guide;
	}

	/** The programme of an id in the guide, null when there is none. */
	private Event find(String id) {
		int cut = id == null ? -1 : id.indexOf('_');
		for (JsonObject tv : channels) {
			if (cut > 0 && tv.get("id").getAsString().equals(id.substring(0, cut))) {
				for (Event e : guide(tv)) {
					if (e.id.equals(id)) {
						return e;
					}
				}
			}
		}
		return null;
	}

	/** -1 for a programme not in the guide. */
	private Event event(String id) {
		Event e = find(id);
		if (e == null) {
			throw new Ret(-1);
		}
		return e;
	}

	private JsonObject epg(Event e, boolean fullTimes) {
		LocalDateTime now = LocalDateTime.now();
		int flag = !e.end.isAfter(now) ? 1 : e.start.isAfter(now) ? 3 : 2;
		JsonObject epg = new JsonObject();
		epg.addProperty("id", e.id);
		epg.addProperty("eventName", e.name);
		epg.addProperty("date", e.start.format(DAY));
		epg.addProperty("startTime", e.start.format(fullTimes ? FULL : TIME));
		epg.addProperty("endTime", e.end.format(fullTimes ? FULL : TIME));
		epg.addProperty("imageLink", server.base + "/img/epg-" + e.id + ".png");
		epg.add("serviceID", e.tv.get("id"));
		epg.add("serviceName", e.tv.get("name"));
		epg.addProperty("flag", flag);
		epg.addProperty("eventFlag", flag == 1 && e.tv.get("lookbackFlag").getAsInt() == 1 ? "1" : "0");
		return epg;
	}
}
