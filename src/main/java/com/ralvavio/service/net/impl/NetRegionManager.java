/*
 * Sends region requests to the portal and turns each reply into region objects for a listener.
 * Every request builds a fresh parameter map carrying the token, hands a Reply to send, and passes
 * the returned request id to onPrepare. The Reply then routes status 0 to onData and other
 * outcomes to onFail or onExection. The token and address are the static values that
 * NetSystemManager's setToken and init store, so those calls decide where these requests go and
 * what token they carry.
 */
package com.ralvavio.service.net.impl;

import static com.ralvavio.service.PortalRequest.data;
import static com.ralvavio.service.PortalRequest.put;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.PortalRequest;
import com.ralvavio.service.PortalRequest.Reply;
import com.ralvavio.service.callback.GetRegionInfoListener;
import com.ralvavio.service.callback.GetRegionListListener;
import com.ralvavio.service.callback.GetRegionListener;
import com.ralvavio.service.net.INetSystemManager;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Region (hospital) requests on the EPG portal, with the EPG portal's token.
 */
public class NetRegionManager {

	/**
	 * Captures List<Region> so Gson can build a typed list despite erasure.
	 */
	private static final Type REGION_LIST = new TypeToken<List<Region>>() {
	}.getType();

	IHttpRequest httpRequest;
	private static volatile NetRegionManager mInstance;

	/**
	 * One shared instance, created on the first call; the lock makes concurrent first calls get
	 * the same one.
	 */
	public static synchronized NetRegionManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new NetRegionManager();
		}
		return mInstance;
	}

	private NetRegionManager() {
		httpRequest = CustomHttpRequest.getInstance();
	}

	/**
	 * 获取区域列表
	 * 
	 * @param type
	 *            区域类型
	 */
	public void getRegionList(String type, int connTimeout, int soTimeout,
			final GetRegionListListener listener) {
		Map<String, String> params = params();
		put(params, "type", type);
		// An empty type is left out of the request, and the list passed on is null when the reply
		// has no data.
		listener.onPrepare(send("regionList", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, REGION_LIST));
			}
		}));
	}

	/**
	 * 按经纬度查找所在区域
	 */
	public void findRegion(String type, String longitude, String latitude, int connTimeout,
			int soTimeout, final GetRegionListener listener) {
		Map<String, String> params = params();
		put(params, "type", type);
		put(params, "longitude", longitude);
		put(params, "latitude", latitude);
		listener.onPrepare(send("findRegion", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				listener.onSuccess(data(reply, Region.class));
			}
		}));
	}

	/**
	 * 获取区域信息及其视频栏目
	 */
	public void getRegionInfo(String code, int connTimeout, int soTimeout,
			final GetRegionInfoListener listener) {
		Map<String, String> params = params();
		put(params, "code", code);
		listener.onPrepare(send("regionInfo", params, connTimeout, soTimeout, new Reply(listener) {
			@Override
			protected void onData(JSONObject reply) {
				// The video column is read from the reply's top level beside data, and is null
				// when that key is absent or not an object.
				JSONObject video = reply.optJSONObject("regionVideo");
				RegionVideo regionVideo = video == null ? null
						: new Gson().fromJson(video.toString(), RegionVideo.class);
				listener.onSuccess(data(reply, Region.class), regionVideo);
			}
		}));
	}

	private Map<String, String> params() {
		// Read on each call, so a token set later applies only to later requests.
		return PortalRequest.params(NetSystemManager.TOKEN);
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			Reply reply) {
		return PortalRequest.send(httpRequest, INetSystemManager.PORTAL_ADDRESS, command, params,
				connTimeout, soTimeout, reply);
	}
}
