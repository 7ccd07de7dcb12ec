/*
 * Sends VOD portal commands through PortalRequest.send to the static PORTAL_ADDRESS: menus,
 * categories, program lists, details, pricing, purchase, playback authorisation, votes, favourites
 * and play records. init must succeed before requests, and setToken supplies the TOKEN that
 * params() hands to PortalRequest.params for every map. Each public method fills its map and
 * attaches a Reply that turns the reply's data field into beans with PortalRequest.data and the
 * Gson types below. It then passes the id from send to onPrepare. List replies also forward the
 * reply's total, play replies route previews separately, and status-only commands share
 * stateReply.
 */
package com.ralvavio.service.zjsm.net.impl;

import static com.ralvavio.service.PortalRequest.data;
import static com.ralvavio.service.PortalRequest.put;
import static com.ralvavio.service.PortalRequest.stateReply;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.PortalRequest;
import com.ralvavio.service.PortalRequest.Reply;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodOperCategoryListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.callback.MenuCofigList;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * VOD portal client. Every request goes to PORTAL_ADDRESS with the token when one is set and is
 * answered as PortalRequest reads it; lists also hand on the reply's total.
 */
public class NetVODManager {

	/**
	 * 点播门户地址
	 */
	public static String PORTAL_ADDRESS;
	/**
	 * 用户所在地区
	 */
	public static String PORTAL_REGIONID;
	/**
	 * 用户登录后的token信息
	 */
	public static String TOKEN;
	/**
	 * 终端类型
	 */
	public static String TERMINAL_TYPE;
	/**
	 * 门户类型
	 */
	public static final String PORTAL_TYPE = "/VODPORTAL";

	/**
	 * Gson cannot read generic element types from a class literal, so these TypeTokens capture
	 * List<MenueConfig>, List<VodCategory> and List<VOD> once for reuse with PortalRequest.data.
	 */
	private static final Type MENU_LIST = new TypeToken<List<MenueConfig>>() {
	}.getType();
	private static final Type CATEGORY_LIST = new TypeToken<List<VodCategory>>() {
	}.getType();
	private static final Type VOD_LIST = new TypeToken<List<VOD>>() {
	}.getType();

	IHttpRequest httpRequest;
	private static volatile NetVODManager mInstance;

	/**
	 * Single shared instance; the Context is not used, and the static address, token, region and
	 * terminal type are shared by all callers.
	 */
	public static synchronized NetVODManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new NetVODManager();
		}
		return mInstance;
	}

	private NetVODManager() {
		httpRequest = CustomHttpRequest.getInstance();
	}

	/**
	 * 对点播门户初始化，"/VODPORTAL" is appended unless the address already has it. True only when
	 * all three values are given.
	 */
	public boolean init(String serverAddress, String regionID, String terminalType) {
		// Blank counts as absent: "  " trims to length 0, so hasAddress is false and the previous
		// PORTAL_ADDRESS stays.
		boolean hasAddress = serverAddress != null && serverAddress.trim().length() > 0;
		if (hasAddress) {
			PORTAL_ADDRESS = PortalRequest.address(serverAddress, PORTAL_TYPE);
		}
		// Region and terminal type are overwritten even when null or when the address was
		// rejected.
		PORTAL_REGIONID = regionID;
		TERMINAL_TYPE = terminalType;
		// Example: a valid address, region "r1" and a null terminal type store the address but
		// return false.
		return hasAddress && regionID != null && terminalType != null;
	}

	public void setToken(String token) {
		TOKEN = token;
	}

	/**
	 * 取消全部网络请求
	 */
	public void cancelReq() {
		httpRequest.cancelAll();
	}

	public boolean cancelReq(String TAG) {
		// Takes the id string that send returned and onPrepare received.
		return httpRequest.cancel(TAG);
	}

	/**
	 * 获取点播首页菜单配置
	 */
	public void menuCofigList(int connTimeout, int soTimeout, final MenuCofigList listener) {
		listener.onPrepare(send("menuConfigList", params(), connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				// Menu and operation category replies carry no total, so only the parsed list is
				// passed on.
				listener.onSuccess(data(reply, MENU_LIST));
			}
		}));
	}

	/**
	 * 获取运营栏目下的分类
	 */
	public void getVodOperCategoryList(String code, int connTimeout, int soTimeout,
			final GetVodOperCategoryListener listener) {
		Map<String, String> params = params();
		put(params, "code", code);
		listener.onPrepare(send("vodOperCategoryList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, CATEGORY_LIST));
			}
		}));
	}

	/**
	 * 获取分类下的子分类
	 */
	public void getVodCategoryList(String categoryId, int connTimeout, int soTimeout,
			final GetVodCategoryListListener listener) {
		Map<String, String> params = params();
		put(params, "categoryId", categoryId);
		listener.onPrepare(send("vodCategoryList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				// optInt returns 0 when the reply has no total, so a missing count reads as zero.
				listener.onSuccess(data(reply, CATEGORY_LIST), reply.optInt("total"));
			}
		}));
	}

	/**
	 * 获取运营栏目某分类下的节目，page从1开始
	 */
	public void getVodOperProgramList(String code, String categoryId, int page, int size,
			int connTimeout, int soTimeout, GetVodListCommonListener listener) {
		Map<String, String> params = params();
		put(params, "code", code);
		put(params, "categoryId", categoryId);
		// Page and size are always sent via params.put, even when zero or negative; no range check
		// happens here.
		params.put("page", page + "");
		params.put("size", size + "");
		listener.onPrepare(send("vodOperProgramList", params, connTimeout, soTimeout, vodListReply(listener)));
	}

	/**
	 * 获取专题下的节目，page从1开始
	 */
	public void getVodTopicProgramList(String code, int page, int size, int connTimeout,
			int soTimeout, GetVodListCommonListener listener) {
		Map<String, String> params = params();
		put(params, "code", code);
		params.put("page", page + "");
		params.put("size", size + "");
		listener.onPrepare(send("vodTopicProgramList", params, connTimeout, soTimeout, vodListReply(listener)));
	}

	/**
	 * 按条件筛选节目，page从1开始，为空的条件不限
	 * 
	 * @param categoryId
	 *            分类ID，多个以逗号分隔
	 * @param order
	 *            排序方式
	 */
	public void getVodFilterList(String code, String rootCategoryId, String categoryId,
			String year, String area, int page, int size, int order, String keyword,
			int connTimeout, int soTimeout, GetVodListCommonListener listener) {
		Map<String, String> params = params();
		put(params, "code", code);
		put(params, "rootCategoryId", rootCategoryId);
		put(params, "categoryId", categoryId);
		put(params, "year", year);
		put(params, "area", area);
		params.put("page", page + "");
		params.put("size", size + "");
		// order is always sent as a number, unlike the string filters, which go through the put
		// helper.
		params.put("order", order + "");
		put(params, "keyword", keyword);
		listener.onPrepare(send("vodFilterList", params, connTimeout, soTimeout, vodListReply(listener)));
	}

	/**
	 * 获取节目详情
	 */
	public void vodDetail(String contentID, int connTimeout, int soTimeout,
			final GetVodDetailListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		listener.onPrepare(send("vodDetail", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				// data parses the whole data object into a single VOD rather than a list.
				listener.onSuccess(data(reply, VOD.class));
			}
		}));
	}

	/**
	 * 获取关联节目，最多count条
	 */
	public void vodAssociation(String contentID, int count, int connTimeout, int soTimeout,
			GetVodListCommonListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		// count is always sent, as its decimal text.
		params.put("count", count + "");
		listener.onPrepare(send("vodAssociation", params, connTimeout, soTimeout, vodListReply(listener)));
	}

	/**
	 * 查询节目价格
	 */
	public void vodInquiry(String contentID, int connTimeout, int soTimeout,
			final GetVodInquiryListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		// The server command is inquiry; VodPromptMsg keys its failure text on the same name.
		listener.onPrepare(send("inquiry", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, VodBuy.class));
			}
		}));
	}

	/**
	 * 购买并播放节目，为空的参数不传
	 */
	public void vodPayPlay(String productID, String contentID, String payType, int connTimeout,
			int soTimeout, GetVodPlayListener listener) {
		Map<String, String> params = params();
		put(params, "productID", productID);
		put(params, "contentID", contentID);
		put(params, "payType", payType);
		// Purchase and authorisation share playReply, so a nonzero code that still carries an item
		// becomes a preview.
		listener.onPrepare(send("payPlay", params, connTimeout, soTimeout, playReply(listener)));
	}

	/**
	 * 点播鉴权
	 * 
	 * @param type
	 *            节目类型，0为单集
	 */
	public void authVod(String contentID, int type, int connTimeout, int soTimeout,
			GetVodPlayListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		params.put("type", type + "");
		listener.onPrepare(send("authVod", params, connTimeout, soTimeout, playReply(listener)));
	}

	/**
	 * 赞或吐槽
	 * 
	 * @param type
	 *            1赞，2吐槽；0只问用户已投的票，以ret答：0未投，1已赞，2已吐槽
	 */
	public void praiseDegrade(String contentID, int type, int connTimeout, int soTimeout,
			CallBackListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		params.put("type", type + "");
		// type is always sent as its decimal text, so 0 is sent too rather than left out.
		listener.onPrepare(send("praiseDegrade", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 收藏节目
	 */
	public void addFavorite(String contentID, int connTimeout, int soTimeout, CallBackListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		listener.onPrepare(send("addFavorite", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 取消收藏，contentID可为逗号分隔的多个
	 */
	public void deleteFavorite(String contentID, int connTimeout, int soTimeout,
			CallBackListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		listener.onPrepare(send("deleteFavorite", params, connTimeout, soTimeout, stateReply(listener)));
	}

	public void deleteFavorite(List<VOD> list, int connTimeout, int soTimeout,
			CallBackListener listener) {
		// Joins the list's content IDs with commas, then reuses the single-string request.
		deleteFavorite(joinIds(list), connTimeout, soTimeout, listener);
	}

	/**
	 * 获取收藏列表，page从1开始
	 */
	public void getFavoriteList(int page, int size, int connTimeout, int soTimeout,
			GetVodListCommonListener listener) {
		Map<String, String> params = params();
		params.put("page", page + "");
		params.put("size", size + "");
		// Favourites come back as VOD items with the total, via vodListReply.
		listener.onPrepare(send("favoriteList", params, connTimeout, soTimeout, vodListReply(listener)));
	}

	/**
	 * 获取播放记录，page从1开始，时间为空不限
	 */
	public void getPlayRecordList(int page, int size, String startTime, String endTime,
			int connTimeout, int soTimeout, GetVodListCommonListener listener) {
		Map<String, String> params = params();
		params.put("page", page + "");
		params.put("size", size + "");
		put(params, "startTime", startTime);
		put(params, "endTime", endTime);
		// Play records reuse vodListReply, so each record arrives as a VOD with the reply's total.
		listener.onPrepare(send("playRecordList", params, connTimeout, soTimeout, vodListReply(listener)));
	}

	/**
	 * 上传播放记录：节目ID、断点(秒)及播放时间
	 */
	public void addPlayRecord(String contentID, String breakPoint, String playTime, int connTimeout,
			int soTimeout, CallBackListener listener) {
		Map<String, String> params = params();
		put(params, "contentID", contentID);
		put(params, "breakPoint", breakPoint);
		put(params, "playTime", playTime);
		listener.onPrepare(send("addPlayRecord", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * 删除播放记录
	 */
	public void deletePlayRecord(List<VOD> list, int connTimeout, int soTimeout,
			CallBackListener listener) {
		Map<String, String> params = params();
		// Unlike deleteFavorite, only a list is accepted here, joined the same way.
		put(params, "contentID", joinIds(list));
		listener.onPrepare(send("deletePlayRecord", params, connTimeout, soTimeout, stateReply(listener)));
	}

	/**
	 * Example: IDs "a", "b", "c" give "a,b,c"; an empty list gives "", and a null list throws
	 * NullPointerException in the loop.
	 */
	private static String joinIds(List<VOD> list) {
		StringBuilder ids = new StringBuilder();
		for (VOD vod : list) {
			// A comma is added only once the builder holds text, so none leads the result.
			ids.append(ids.length() > 0 ? "," : "").append(vod.getContentID());
		}
		return ids.toString();
	}

	private Reply vodListReply(final GetVodListCommonListener listener) {
		return new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				// total comes from the top level of the reply, beside data, and defaults to 0.
				listener.onSuccess(data(reply, VOD_LIST), reply.optInt("total"));
			}
		};
	}

	/**
	 * 0 gives the item to play; another code with an item in data is a preview.
	 */
	private Reply playReply(final GetVodPlayListener listener) {
		return new Reply(listener) {
			@Override
			protected void onRet(int ret, JSONObject reply) throws JSONException {
				// The item is parsed before the code is checked, because a preview is recognised
				// by an item being present.
				VOD vod = data(reply, VOD.class);
				// Example: ret 3 with an item gives onSuccessOfPreview(vod, 3); ret 3 with no
				// item, or ret 0, falls back to Reply's own handling of the code.
				if (ret != 0 && vod != null) {
					listener.onSuccessOfPreview(vod, ret);
				} else {
					super.onRet(ret, reply);
				}
			}

			@Override
			protected void onData(JSONObject reply) {
				// Parses data as the playable item for onSuccess.
				listener.onSuccess(data(reply, VOD.class));
			}
		};
	}

	private Map<String, String> params() {
		// Builds from the static TOKEN at call time, so a token set later only affects maps built
		// afterwards.
		return PortalRequest.params(TOKEN);
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			Reply reply) {
		// Every command goes to the static PORTAL_ADDRESS, which init sets only from a non-blank
		// address.
		return PortalRequest.send(httpRequest, PORTAL_ADDRESS, command, params, connTimeout, soTimeout, reply);
	}
}
