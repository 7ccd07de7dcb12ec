package com.ralvavio.service.net.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.callback.GetRegionInfoListener;
import com.ralvavio.service.callback.GetRegionListListener;
import com.ralvavio.service.callback.GetRegionListener;
import com.ralvavio.service.net.INetSystemManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Region (hospital) requests on the EPG portal, sent and answered the same way as in
 * NetSystemManager.
 */
public class NetRegionManager {

	private static final Type REGION_LIST = new TypeToken<List<Region>>() {
	}.getType();

	IHttpRequest httpRequest;
	private static volatile NetRegionManager mInstance;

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
		NetSystemManager.put(params, "type", type);
		listener.onPrepare(send("regionList", params, connTimeout, soTimeout, new NetSystemManager.Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<List<Region>> data(reply, REGION_LIST));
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
	 * 按经纬度查找所在区域
	 */
	public void findRegion(String type, String longitude, String latitude, int connTimeout,
			int soTimeout, final GetRegionListener listener) {
		Map<String, String> params = params();
		NetSystemManager.put(params, "type", type);
		NetSystemManager.put(params, "longitude", longitude);
		NetSystemManager.put(params, "latitude", latitude);
		listener.onPrepare(send("findRegion", params, connTimeout, soTimeout, new NetSystemManager.Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					listener.onSuccess(NetSystemManager.<Region> data(reply, Region.class));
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
	 * 获取区域信息及其视频栏目
	 */
	public void getRegionInfo(String code, int connTimeout, int soTimeout,
			final GetRegionInfoListener listener) {
		Map<String, String> params = params();
		NetSystemManager.put(params, "code", code);
		listener.onPrepare(send("regionInfo", params, connTimeout, soTimeout, new NetSystemManager.Reply() {
			@Override
			void onRet(int ret, JSONObject reply) throws JSONException {
				if (ret == 0) {
					JSONObject video = reply.optJSONObject("regionVideo");
					RegionVideo regionVideo = video == null ? null
							: new Gson().fromJson(video.toString(), RegionVideo.class);
					listener.onSuccess(NetSystemManager.<Region> data(reply, Region.class), regionVideo);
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

	private Map<String, String> params() {
		Map<String, String> params = new HashMap<String, String>();
		if (NetSystemManager.TOKEN != null) {
			params.put("token", NetSystemManager.TOKEN);
		}
		return params;
	}

	private String send(String command, Map<String, String> params, int connTimeout, int soTimeout,
			NetSystemManager.Reply reply) {
		BaseRequest request = new BaseRequest();
		request.setCommand(command);
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
		return httpRequest.send(request, reply);
	}
}
