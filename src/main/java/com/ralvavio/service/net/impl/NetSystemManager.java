/*
 * Builds and sends the portal's channel, programme, ad, system and play-record requests and
 * decodes their replies for typed listeners. init and setToken store the address and token in
 * static fields that every later request reads, NetRegionManager's included. Each request method
 * fills a fresh parameter map, sends it through the HTTP client, hands the returned request id to
 * the listener's onPrepare, and supplies a Reply whose onData parses "data" with Gson.
 * Authorisation requests use tvAuthReply or epgAuthReply instead, which also route preview and
 * payment replies.
 */
package com.ralvavio.service.net.impl;

import static com.ralvavio.service.PortalRequest.data;
import static com.ralvavio.service.PortalRequest.put;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.service.PortalRequest;
import com.ralvavio.service.PortalRequest.Reply;
import com.ralvavio.service.callback.ChannelSearchListener;
import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetConfigListener;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSlideShowListListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.GetTvGroupsListener;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetSystemManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * EPG portal client. Every request goes to PORTAL_ADDRESS with the token when one is set and is
 * answered as PortalRequest reads it.
 */
public class NetSystemManager extends INetSystemManager {

	/**
	 * Gson erases generic types, so each list type is captured once through a TypeToken subclass
	 * and reused by data().
	 */
	private static final Type SOFTWARE_LIST = new TypeToken<List<SoftWare>>() {
	}.getType();
	private static final Type HOT_CHANNEL_LIST = new TypeToken<List<HotChannel>>() {
	}.getType();
	private static final Type SLIDE_SHOW_LIST = new TypeToken<List<SlideShow>>() {
	}.getType();
	private static final Type AD_LIST = new TypeToken<List<ADInfo>>() {
	}.getType();
	private static final Type TV_GROUP_LIST = new TypeToken<List<TvGroup>>() {
	}.getType();
	private static final Type TV_LIST = new TypeToken<List<Tv>>() {
	}.getType();
	private static final Type EPG_LIST = new TypeToken<List<Epg>>() {
	}.getType();

	IHttpRequest httpRequest;
	private static volatile NetSystemManager mInstance;

	/**
	 * One shared instance, created on the first call; the lock makes concurrent first calls get
	 * the same one.
	 */
	public static synchronized NetSystemManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new NetSystemManager();
		}
		return mInstance;
	}

	private NetSystemManager() {
		httpRequest = CustomHttpRequest.getInstance();
	}

	/**
	 * "/EPGPORTAL" is appended unless the address already has it. True only when all three values
	 * are given.
	 */
	@Override
	public boolean init(String serverAddress, String regionID, String terminalType) {
		// An address of only spaces counts as missing and leaves PORTAL_ADDRESS as it was, while
		// the region and terminal type are stored even when null.
		boolean hasAddress = serverAddress != null && serverAddress.trim().length() > 0;
		if (hasAddress) {
			PORTAL_ADDRESS = PortalRequest.address(serverAddress, PORTAL_TYPE);
		}
		PORTAL_REGIONID = regionID;
		TERMINAL_TYPE = terminalType;
		// For example, a valid address with a null region still sets the address but returns
		// false.
		return hasAddress && regionID != null && terminalType != null;
	}

	@Override
	public void setToken(String token) {
		// Stored statically, so the region requests pick it up too; null leaves the token out of
		// later requests.
		TOKEN = token;
	}

	@Override
	public void cancelReq() {
		// Hands cancellation of all pending requests to the HTTP client.
		httpRequest.cancelAll();
	}

	@Override
	public boolean cancelReq(String TAG) {
		return httpRequest.cancel(TAG);
	}

	@Override
	public void getSoftWareInfo(String currentVersion, String uptype, String deviceType,
			String adaptive, int connTimeout, int soTimeout, final UpGradeListener listener) {
		// Each empty or null value is left out by put, so the portal sees only the fields given.
		Map<String, String> params = params();
		put(params, "currentVersion", currentVersion);
		put(params, "uptype", uptype);
		put(params, "deviceType", deviceType);
		put(params, "adaptive", adaptive);
		listener.onPrepare(send("softWareInfo", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, SOFTWARE_LIST));
			}
		}));
	}

	@Override
	public void getCongifg(int connTimeout, int soTimeout, final GetConfigListener listener) {
		listener.onPrepare(send("config", params(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				// get throws when data is missing, which Reply reports through onExection; an
				// object or array is passed on as its JSON text.
				listener.onSuccess(reply.get("data").toString());
			}
		}));
	}

	@Override
	public void getSystemTime(int connTimeout, int soTimeout, final GetSystemTimeListener listener) {
		listener.onPrepare(send("systemTime", params(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) throws JSONException {
				// getString turns a number or other value into text; a missing key reaches
				// onExection.
				listener.onSuccess(reply.getString("data"));
			}
		}));
	}

	@Override
	public void getHotChannelList(int connTimeout, int soTimeout, final GetHotChannelListener listener) {
		listener.onPrepare(send("hotChannelList", params(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, HOT_CHANNEL_LIST));
			}
		}));
	}

	@Override
	public void getSlideShowList(String posID, int connTimeout, int soTimeout,
			final GetSlideShowListListener listener) {
		Map<String, String> params = params();
		put(params, "posID", posID);
		listener.onPrepare(send("slideShowList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, SLIDE_SHOW_LIST));
			}
		}));
	}

	@Override
	public void getAdList(String prgcode, int connTimeout, int soTimeout, final GetAdListListener listener) {
		Map<String, String> params = params();
		put(params, "prgcode", prgcode);
		// An empty prgcode is dropped; the ad list is null when data is absent.
		listener.onPrepare(send("adList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, AD_LIST));
			}
		}));
	}

	/**
	 * 获取频道分组
	 */
	public void getTvGroups(int connTimeout, int soTimeout, final GetTvGroupsListener listener) {
		// Sends only the token; the groups list is null when data is absent.
		listener.onPrepare(send("tvGroupList", params(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, TV_GROUP_LIST));
			}
		}));
	}

	/**
	 * 获取分组下的频道，从第一个开始
	 */
	public void getTvs(int groupId, String name, String type, int connTimeout, int soTimeout,
			GetTvsListener listener) {
		getTvs(groupId, 0, name, type, connTimeout, soTimeout, listener);
	}

	/**
	 * 获取分组下的频道
	 * 
	 * @param groupId
	 *            分组，0为全部频道
	 * @param offset
	 *            从第几个频道开始
	 * @param name
	 *            频道名称，为空不限
	 * @param type
	 *            频道类型，为空不限
	 */
	public void getTvs(int groupId, int offset, String name, String type, int connTimeout,
			int soTimeout, final GetTvsListener listener) {
		Map<String, String> params = params();
		// groupID and offset go through params.put and are always sent, even as 0, while an empty
		// name or type is dropped.
		params.put("groupID", groupId + "");
		params.put("offset", offset + "");
		put(params, "name", name);
		put(params, "type", type);
		// The channel list is null when the reply has no data.
		listener.onPrepare(send("tvList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, TV_LIST));
			}
		}));
	}

	/**
	 * 查询频道：频道顺序中距serviceID为offset的频道，0为该频道本身
	 */
	public void searchChannel(int serviceID, int offset, String name, int connTimeout,
			int soTimeout, final ChannelSearchListener listener) {
		Map<String, String> params = params();
		// Both numbers are sent as decimal text even when 0; the channel passed to onSuccess is
		// null when the reply lacks data.
		params.put("serviceID", serviceID + "");
		params.put("offset", offset + "");
		put(params, "name", name);
		listener.onPrepare(send("searchChannel", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, Tv.class));
			}
		}));
	}

	/**
	 * 直播鉴权
	 */
	public void authLive(Tv tv, int connTimeout, int soTimeout, GetTvListener listener) {
		Map<String, String> params = params();
		// Uses the channel's id as serviceID, so tv must not be null.
		params.put("serviceID", tv.getId() + "");
		listener.onPrepare(send("authLive", params, connTimeout, soTimeout, tvAuthReply(listener)));
	}

	/**
	 * 按频道名称直播鉴权，GetTvPlusListener还会收到付费提示
	 */
	public void authLiveByName(String name, int connTimeout, int soTimeout, GetTvListener listener) {
		Map<String, String> params = params();
		put(params, "name", name);
		// An empty name is left out; a GetTvPlusListener's payment prompt is handled inside
		// tvAuthReply.
		listener.onPrepare(send("authLiveByName", params, connTimeout, soTimeout, tvAuthReply(listener)));
	}

	/**
	 * 时移鉴权
	 */
	public void authTimeshift(Tv tv, int connTimeout, int soTimeout, GetTvListener listener) {
		Map<String, String> params = params();
		// Same parameters as authLive; only the command differs, and tvAuthReply routes the reply
		// the same way.
		params.put("serviceID", tv.getId() + "");
		listener.onPrepare(send("authTimeshift", params, connTimeout, soTimeout, tvAuthReply(listener)));
	}

	/**
	 * 回看鉴权
	 */
	public void authLookback(Epg epg, int connTimeout, int soTimeout, GetEpgListener listener) {
		Map<String, String> params = params();
		// An empty event id is dropped rather than sent.
		put(params, "eventID", epg.getId());
		listener.onPrepare(send("authLookback", params, connTimeout, soTimeout, epgAuthReply(listener)));
	}

	/**
	 * 按节目名称和时间回看鉴权，GetEpgPlusListener还会收到付费提示
	 */
	public void authLookbackByName(String eventName, String startTime, String endTime,
			int connTimeout, int soTimeout, GetEpgListener listener) {
		Map<String, String> params = params();
		put(params, "eventName", eventName);
		put(params, "startTime", startTime);
		put(params, "endTime", endTime);
		// Any of the three empty values is dropped; replies go through epgAuthReply, so a
		// GetEpgPlusListener may get onToPay.
		listener.onPrepare(send("authLookbackByName", params, connTimeout, soTimeout, epgAuthReply(listener)));
	}

	/**
	 * 获取频道当前及后续的count条节目
	 */
	public void getCurrentEpgs(Tv tv, int count, int connTimeout, int soTimeout,
			final GetEpgsListener listener) {
		Map<String, String> params = params();
		params.put("serviceID", tv.getId() + "");
		// count is sent as given, so 0 or a negative value reaches the portal unchanged.
		params.put("count", count + "");
		listener.onPrepare(send("currentEventList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, EPG_LIST));
			}
		}));
	}

	/**
	 * 获取频道某一天(yyyy-MM-dd)的全部节目
	 */
	public void getEventList(Tv tv, String date, int connTimeout, int soTimeout,
			final GetEpgsListener listener) {
		Map<String, String> params = params();
		params.put("serviceID", tv.getId() + "");
		// An empty date is left out.
		put(params, "date", date);
		listener.onPrepare(send("eventList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, EPG_LIST));
			}
		}));
	}

	/**
	 * 获取节目播放记录
	 * 
	 * @param eventID
	 *            节目ID，为空时取全部记录
	 * @param count
	 *            最多条数
	 * @param startTime
	 *            起始时间，为空不限
	 * @param endTime
	 *            结束时间，为空不限
	 */
	public void getEventPlayList(int connTimeout, int soTimeout, String eventID, int count,
			String startTime, String endTime, final GetEventPlayListListener listener) {
		Map<String, String> params = params();
		put(params, "eventID", eventID);
		// count is always sent; an empty eventID, startTime or endTime is left out.
		params.put("count", count + "");
		put(params, "startTime", startTime);
		put(params, "endTime", endTime);
		listener.onPrepare(send("eventPlayList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, EPG_LIST));
			}
		}));
	}

	/**
	 * 上传节目播放记录：节目ID、断点(秒)及播放时间
	 */
	public void addEventPlay(Epg epg, int connTimeout, int soTimeout, UserStateListener listener) {
		Map<String, String> params = params();
		put(params, "eventID", epg.getId());
		// An empty break point or play time is left out; the listener learns only success or a
		// status code.
		put(params, "breakPoint", epg.getBreakPoint());
		put(params, "playTime", epg.getPlayTime());
		listener.onPrepare(send("addEventPlay", params, connTimeout, soTimeout, PortalRequest.stateReply(listener)));
	}

	/**
	 * 删除节目播放记录，节目ID以逗号分隔一次发送
	 */
	public void deleteEventPlay(List<Epg> list, int connTimeout, int soTimeout,
			final UserStateListener listener) {
		StringBuilder ids = new StringBuilder();
		for (Epg epg : list) {
			// Joins ids with commas and no leading comma: ids 11, 12 and 13 give "11,12,13".
			ids.append(ids.length() > 0 ? "," : "").append(epg.getId());
		}
		Map<String, String> params = params();
		// Set directly, so an empty list sends an empty eventID instead of leaving it out.
		params.put("eventID", ids.toString());
		listener.onPrepare(send("deleteEventPlay", params, connTimeout, soTimeout, PortalRequest.stateReply(listener)));
	}

	/**
	 * 0 gives the channel to play. Another code with a channel in data is a preview, and a reply
	 * with payInfo asks a GetTvPlusListener to pay.
	 */
	private Reply tvAuthReply(final GetTvListener listener) {
		// Overrides onRet as well as onData, so preview and payment cases are decided before the
		// base status routing.
		return new Reply(listener) {
			@Override
			protected void onRet(int ret, JSONObject reply) throws JSONException {
				// data is parsed before the status check, since a non-zero reply may still carry a
				// channel.
				Tv tv = data(reply, Tv.class);
				// Worked cases: ret 3 with a channel gives onSuccessPreview(3, tv); ret 3 without
				// one but with payInfo and a GetTvPlusListener gives onToPay; ret 3 otherwise
				// gives onFail(3); ret 0 goes to onData.
				if (ret != 0 && tv != null) {
					listener.onSuccessPreview(ret, tv);
				} else if (ret != 0 && reply.has("payInfo") && listener instanceof GetTvPlusListener) {
					((GetTvPlusListener) listener).onToPay(reply.getString("payInfo"));
				} else {
					super.onRet(ret, reply);
				}
			}

			@Override
			protected void onData(JSONObject reply) {
				// Parsed again here; the channel is null when a success reply has no data.
				listener.onSuccess(data(reply, Tv.class));
			}
		};
	}

	/**
	 * Same as tvAuthReply, for programmes.
	 */
	private Reply epgAuthReply(final GetEpgListener listener) {
		return new Reply(listener) {
			@Override
			protected void onRet(int ret, JSONObject reply) throws JSONException {
				// Same order as in tvAuthReply: a programme in data on a non-zero code is a
				// preview, checked before any payment prompt.
				Epg epg = data(reply, Epg.class);
				if (ret != 0 && epg != null) {
					listener.onSuccessPreview(ret, epg);
				} else if (ret != 0 && reply.has("payInfo") && listener instanceof GetEpgPlusListener) {
					((GetEpgPlusListener) listener).onToPay(reply.getString("payInfo"));
				} else {
					super.onRet(ret, reply);
				}
			}

			@Override
			protected void onData(JSONObject reply) {
				// null when a successful reply carries no data.
				listener.onSuccess(data(reply, Epg.class));
			}
		};
	}

	private Map<String, String> params() {
		// Builds a new map per request and reads TOKEN at call time, so setToken affects only
		// later requests; a null token is left out.
		return PortalRequest.params(TOKEN);
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			Reply reply) {
		// PORTAL_ADDRESS is read at send time, so requests go to whatever init last stored; the
		// returned id is what onPrepare receives.
		return PortalRequest.send(httpRequest, PORTAL_ADDRESS, command, params, connTimeout, soTimeout, reply);
	}
}
