package com.ralvavio.service.net.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.ad.ADInfo;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EPG portal client. Every request goes to PORTAL_ADDRESS with the token when one is set, and the
 * reply reads {"ret":code,"total":n,"data":...}: 0 hands data to onSuccess, any other code goes to
 * onFail, and an unreadable reply or a transport failure goes to onExection.
 */
public class NetSystemManager extends INetSystemManager {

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
		boolean hasAddress = serverAddress != null && serverAddress.trim().length() > 0;
		if (hasAddress) {
			PORTAL_ADDRESS = serverAddress.contains(PORTAL_TYPE) ? serverAddress : serverAddress + PORTAL_TYPE;
		}
		PORTAL_REGIONID = regionID;
		TERMINAL_TYPE = terminalType;
		return hasAddress && regionID != null && terminalType != null;
	}

	@Override
	public void setToken(String token) {
		TOKEN = token;
	}

	@Override
	public void cancelReq() {
		httpRequest.cancelAll();
	}

	@Override
	public boolean cancelReq(String TAG) {
		return httpRequest.cancel(TAG);
	}

	@Override
	public void getSoftWareInfo(String currentVersion, String uptype, String deviceType,
			String adaptive, int connTimeout, int soTimeout, final UpGradeListener listener) {
		Map<String, String> params = params();
		put(params, "currentVersion", currentVersion);
		put(params, "uptype", uptype);
		put(params, "deviceType", deviceType);
		put(params, "adaptive", adaptive);
		listener.onPrepare(send("softWareInfo", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<SoftWare>> data(reply, SOFTWARE_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	@Override
	public void getCongifg(int connTimeout, int soTimeout, final GetConfigListener listener) {
		listener.onPrepare(send("config", params(), connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(reply.get("data").toString());
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	@Override
	public void getSystemTime(int connTimeout, int soTimeout, final GetSystemTimeListener listener) {
		listener.onPrepare(send("systemTime", params(), connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(reply.getString("data"));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	@Override
	public void getHotChannelList(int connTimeout, int soTimeout, final GetHotChannelListener listener) {
		listener.onPrepare(send("hotChannelList", params(), connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<HotChannel>> data(reply, HOT_CHANNEL_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	@Override
	public void getSlideShowList(String posID, int connTimeout, int soTimeout,
			final GetSlideShowListListener listener) {
		Map<String, String> params = params();
		put(params, "posID", posID);
		listener.onPrepare(send("slideShowList", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<SlideShow>> data(reply, SLIDE_SHOW_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	@Override
	public void getAdList(String prgcode, int connTimeout, int soTimeout, final GetAdListListener listener) {
		Map<String, String> params = params();
		put(params, "prgcode", prgcode);
		listener.onPrepare(send("adList", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<ADInfo>> data(reply, AD_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	/**
	 * 获取频道分组
	 */
	public void getTvGroups(int connTimeout, int soTimeout, final GetTvGroupsListener listener) {
		listener.onPrepare(send("tvGroupList", params(), connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<TvGroup>> data(reply, TV_GROUP_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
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
		params.put("groupID", groupId + "");
		params.put("offset", offset + "");
		put(params, "name", name);
		put(params, "type", type);
		listener.onPrepare(send("tvList", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<Tv>> data(reply, TV_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	/**
	 * 查询频道：频道顺序中距serviceID为offset的频道，0为该频道本身
	 */
	public void searchChannel(int serviceID, int offset, String name, int connTimeout,
			int soTimeout, final ChannelSearchListener listener) {
		Map<String, String> params = params();
		params.put("serviceID", serviceID + "");
		params.put("offset", offset + "");
		put(params, "name", name);
		listener.onPrepare(send("searchChannel", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<Tv> data(reply, Tv.class));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	/**
	 * 直播鉴权
	 */
	public void authLive(Tv tv, int connTimeout, int soTimeout, GetTvListener listener) {
		Map<String, String> params = params();
		params.put("serviceID", tv.getId() + "");
		listener.onPrepare(send("authLive", params, connTimeout, soTimeout, tvAuthReply(listener)));
	}

	/**
	 * 按频道名称直播鉴权，GetTvPlusListener还会收到付费提示
	 */
	public void authLiveByName(String name, int connTimeout, int soTimeout, GetTvListener listener) {
		Map<String, String> params = params();
		put(params, "name", name);
		listener.onPrepare(send("authLiveByName", params, connTimeout, soTimeout, tvAuthReply(listener)));
	}

	/**
	 * 时移鉴权
	 */
	public void authTimeshift(Tv tv, int connTimeout, int soTimeout, GetTvListener listener) {
		Map<String, String> params = params();
		params.put("serviceID", tv.getId() + "");
		listener.onPrepare(send("authTimeshift", params, connTimeout, soTimeout, tvAuthReply(listener)));
	}

	/**
	 * 回看鉴权
	 */
	public void authLookback(Epg epg, int connTimeout, int soTimeout, GetEpgListener listener) {
		Map<String, String> params = params();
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
		listener.onPrepare(send("authLookbackByName", params, connTimeout, soTimeout, epgAuthReply(listener)));
	}

	/**
	 * 获取频道当前及后续的count条节目
	 */
	public void getCurrentEpgs(Tv tv, int count, int connTimeout, int soTimeout,
			final GetEpgsListener listener) {
		Map<String, String> params = params();
		params.put("serviceID", tv.getId() + "");
		params.put("count", count + "");
		listener.onPrepare(send("currentEventList", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<Epg>> data(reply, EPG_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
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
		params.put("count", count + "");
		put(params, "startTime", startTime);
		put(params, "endTime", endTime);
		listener.onPrepare(send("eventPlayList", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<Epg>> data(reply, EPG_LIST));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	/**
	 * 删除节目播放记录，节目ID以逗号分隔一次发送
	 */
	public void deleteEventPlay(List<Epg> list, int connTimeout, int soTimeout,
			final UserStateListener listener) {
		StringBuilder ids = new StringBuilder();
		for (Epg epg : list) {
			ids.append(ids.length() > 0 ? "," : "").append(epg.getId());
		}
		Map<String, String> params = params();
		params.put("eventID", ids.toString());
		listener.onPrepare(send("deleteEventPlay", params, connTimeout, soTimeout, new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) {
				if (ret == 0) {
					listener.onSuccess();
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		}));
	}

	/**
	 * 0 gives the channel to play. Another code with a channel in data is a preview, and a reply
	 * with payInfo asks a GetTvPlusListener to pay.
	 */
	private Reply tvAuthReply(final GetTvListener listener) {
		return new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				Tv tv = data(reply, Tv.class);
				if (ret == 0) {
					listener.onSuccess(tv);
				} else if (tv != null) {
					listener.onSuccessPreview(ret, tv);
				} else if (reply.has("payInfo") && listener instanceof GetTvPlusListener) {
					((GetTvPlusListener) listener).onToPay(reply.getString("payInfo"));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		};
	}

	/**
	 * Same as tvAuthReply, for programmes.
	 */
	private Reply epgAuthReply(final GetEpgListener listener) {
		return new Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				Epg epg = data(reply, Epg.class);
				if (ret == 0) {
					listener.onSuccess(epg);
				} else if (epg != null) {
					listener.onSuccessPreview(ret, epg);
				} else if (reply.has("payInfo") && listener instanceof GetEpgPlusListener) {
					((GetEpgPlusListener) listener).onToPay(reply.getString("payInfo"));
				} else {
					listener.onFail(ret);
				}
			}

			@Override
			void onError(Exception e) {
				listener.onExection(e);
			}
		};
	}

	private Map<String, String> params() {
		Map<String, String> params = new HashMap<String, String>();
		if (TOKEN != null) {
			params.put("token", TOKEN);
		}
		return params;
	}

	/**
	 * Empty values are left out.
	 */
	static void put(Map<String, String> params, String key, String value) {
		if (value != null && value.length() > 0) {
			params.put(key, value);
		}
	}

	/**
	 * The "data" of a reply as the given type, or null when the reply has none.
	 */
	static <T> T data(JSONObject reply, Type type) {
		Object data = reply.opt("data");
		return data == null || data == JSONObject.NULL ? null : new Gson().<T> fromJson(data.toString(), type);
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			Reply reply) {
		BaseRequest request = new BaseRequest();
		request.setCommand(command);
		request.setUrl(PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
		return httpRequest.send(request, reply);
	}

	/**
	 * Reads the status of a reply and hands both on; an unreadable reply and a transport failure
	 * both go to onError.
	 */
	abstract static class Reply extends HttpRequestCallBack {

		abstract void onRet(int ret, JSONObject reply) throws JSONException;

		abstract void onError(Exception e);

		@Override
		public void onSuccess(String result) {
			try {
				JSONObject reply = new JSONObject(result);
				onRet(reply.getInt("ret"), reply);
			} catch (JSONException e) {
				onError(e);
			}
		}

		@Override
		public void onFailure(Exception error, String msg) {
			onError(error);
		}
	}
}
