/*
 * Sends the two ad-portal requests, a user-group lookup and an ad-info fetch, through one shared
 * IHttpRequest and reports each outcome through listener callbacks. Both requests read device,
 * token and group values kept in fields inherited from INetAdManager. The setters and initAD fill
 * those fields, and getUserGroup fills a missing device ID or screen size itself. A successful
 * getUserGroup stores the returned group ID, which getAdInfo then sends, so running getUserGroup
 * first lets ad requests carry a group. getInstance hands out one shared instance built from the
 * first Context passed.
 */
package com.ralvavio.service.net.impl.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.adplug.util.DeviceUtil;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.ActionInfo;
import com.ralvavio.bean.ad.DevInfo;
import com.ralvavio.bean.ad.UserInfo;
import com.ralvavio.parser.impl.ad.AdInfoParser;
import com.ralvavio.parser.impl.ad.UserGroupIDParser;
import com.ralvavio.service.callback.ad.GetAdInfoListener;
import com.ralvavio.service.callback.ad.GetUserGroupListener;
import com.ralvavio.service.net.impl.INetAdManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NetAdManager extends INetAdManager {

	final Context mContext;
	/**
	 * Request sender from CustomHttpRequest.getInstance(); both requests go through it, and
	 * cancelReq and cancelAllReq act on it.
	 */
	IHttpRequest httpRequest;
	
	public NetAdManager(Context context){
		super();
		mContext = context;
		if(httpRequest==null)
			httpRequest = CustomHttpRequest.getInstance();
	}
	
	/** 单例 */
	private static volatile NetAdManager mInstance = null;
	/**
	 * Synchronized so that concurrent first calls create a single instance; later calls ignore
	 * their Context and return the first one.
	 */
	public synchronized static NetAdManager getInstance(Context c){
		if(mInstance == null)	
			mInstance = new NetAdManager(c);
		return mInstance;
	}
	
	@Override
	public void getUserGroup(final String devType, final int connTimeout, final int soTimeout, final GetUserGroupListener listener) {
		final UserGroupIDParser parser = new UserGroupIDParser();
		
		HashMap<String,String> params = new HashMap<String, String>();
		// The token is sent only when set and non-empty; otherwise the parameter is left out.
		if(USER_TOKEN!=null&&!USER_TOKEN.isEmpty())
			params.put("token", USER_TOKEN);
		// A missing device ID is filled from the MAC address and kept in the field, so later calls
		// reuse it.
		if(USER_DEVID==null||USER_DEVID.isEmpty())
			USER_DEVID = DeviceUtil.getMacAddr(mContext);;
		// Screen size is read from the default display only when either dimension is unset; a
		// 1920x1080 display yields the strings "1920" and "1080".
		if(USER_SCREENWIDTH==null || USER_SCREENHEIGHT==null 
				|| USER_SCREENWIDTH.isEmpty() || USER_SCREENHEIGHT.isEmpty()){
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(metrics);
			USER_SCREENWIDTH  = metrics.widthPixels+"";
			USER_SCREENHEIGHT = metrics.heightPixels+"";
		}
		
		// The devType passed here overwrites any value given earlier through setDevType.
		USER_DEVTYPE = devType;
		DevInfo dev = new DevInfo();
		dev.setDevID(USER_DEVID);
		dev.setDevType(devType);
		dev.setScreenWidth(USER_SCREENWIDTH);
		dev.setScreenHeight(USER_SCREENHEIGHT);
		
		// Device info travels as one JSON string under the devInfo key, not as separate
		// parameters.
		String devInfo = new Gson().toJson(dev);
		params.put("devInfo", devInfo);

		BaseRequest request = new BaseRequest();
		request.setCommand("user_group");
		request.setUrl(ADPORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(1);
		request.setParamsMap(params);

		// onPrepare receives whatever send returns; the response is handled later by onSuccess or
		// onFailure below.
		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
			
			public void onSuccess(String respStr) {
				try {
					// Code 0 means success, -1 and -9 are passed on as failures, and any other
					// code ends without a listener call.
					switch (parser.ParseRetCode(respStr)) {
					case 0:
						 String groupID = parser.parserJSON(respStr);
						 // A null group ID under code 0 is reported as failure -10; a non-null one
						 // is also saved in GROUPID for later getAdInfo calls.
						 if(groupID!=null){
							 GROUPID = groupID;
							 listener.onSuccess(groupID);
						 }else
							 listener.onFail(-10);
						break;
					case -1:
							listener.onFail(-1);
						break;
					case -9:
							listener.onFail(-9);
						break;
					default:
						break;
					}
				} catch (JSONException e) {
					// A response that cannot be parsed goes to onExection rather than onFail.
					listener.onExection(e);
				}
				
			}

			@Override
			public void onFailure(Exception e, String strMsg) {
				listener.onExection(e);
			}

		}));
	}

	@Override
	public void getAdInfo(final String code,final String type,final String assetID,final String assetName,final int connTimeout, final int soTimeout,
			final GetAdInfoListener listener) {
		final AdInfoParser parser = new AdInfoParser();

		HashMap<String, String> params = new HashMap<String, String>();
		ActionInfo actionInfo = new ActionInfo();
		actionInfo.setCode(code);
		actionInfo.setType(type);
		actionInfo.setAssetID(assetID);
		actionInfo.setAssetName(assetName);
		UserInfo userInfo = new UserInfo();
		// GROUPID holds whatever getUserGroup or setGroupID last stored; it is unset if neither
		// has run.
		userInfo.setGroupID(GROUPID);
		if(USER_TOKEN!=null&&!USER_TOKEN.isEmpty())
			userInfo.setToken(USER_TOKEN);

		String action = new Gson().toJson(actionInfo);
		String user = new Gson().toJson(userInfo);
		params.put("actionInfo", action);
		params.put("userInfo", user);

		BaseRequest request = new BaseRequest();
		request.setCommand("ad_info");
		request.setUrl(ADPORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setSoTimeOut(soTimeout);
		request.setMethod(1);
		request.setParamsMap(params);

		listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

			public void onSuccess(String respStr) {
				Log.i("Main",NetAdManager.class.getSimpleName()+"  getAdInfo()  response:"+respStr);
				try {
					// Unlike getUserGroup, every code other than -1 and -9 is treated as carrying
					// an ad list.
					switch (parser.ParseRetCode(respStr)) {
					case -1:
						listener.onFail(-1);
						break;
					case -9:
						listener.onFail(-9);
						break;
					default:
						List<ADInfo> ads = parser.parserJSON(respStr);
						Log.i("Main",NetAdManager.class.getSimpleName()+"  getAdInfo()  try2  ads==null:"+(ads==null));
						 // Each ad is tagged with the requested location code before delivery; a
						 // null list becomes failure -10.
						 if(ads!=null){
							 //添加 AdLocCode
							 for(int i=0;i<ads.size();i++){
								 ads.get(i).setCode(code);
							 }
							 listener.onSuccess(ads);
						 }else{
							 listener.onFail(-10);
						 }
						break;
					}
				} catch (JSONException e) {
					Log.i("Main",NetAdManager.class.getSimpleName()+"  getAdInfo()  catch   e:"+e.getMessage().toString());
					listener.onExection(e);
				}
			}

			@Override
			public void onFailure(Exception e, String strMsg) {
				Log.i("Main",NetAdManager.class.getSimpleName()+"  getAdInfo()  onFailure");
				listener.onExection(e);
			}

		}));
	}

	@Override
	public boolean initAD(String adPortalAddress, String terminal_type,
			String regionID) {
		boolean init_portal = false;
		boolean init_type = false;
		boolean init_regionID = false;
		
		// Appends /ADPORTAL unless the address already contains it anywhere, so the suffix is
		// never doubled.
		if(adPortalAddress!=null && adPortalAddress.trim().length()>0){
			if(adPortalAddress.contains("/ADPORTAL"))
				ADPORTAL_ADDRESS = adPortalAddress;
			else
				ADPORTAL_ADDRESS = adPortalAddress + "/ADPORTAL";
			init_portal = true;
		}
		
		if(terminal_type!=null && terminal_type.trim().length()>0){
			init_type = true;
			PORTAL_REGIONID = regionID;
		}
		if(regionID!=null && regionID.length()>0){
			init_regionID = true;
			TERMINAL_TYPE = terminal_type;
		}
		// True only when all three arguments are non-empty (address and terminal type after
		// trimming); the portal address is stored even when the others are missing.
		return init_portal && init_type && init_regionID;
	}

	@Override
	public void setADToken(String token) {
		USER_TOKEN = token;
	}

	@Override
	public void setDevID(String macID) {
		USER_DEVID = macID;
	}

	@Override
	public void setDevType(String devType) {
		USER_DEVTYPE = devType;
	}

	@Override
	public void setWidthAndHeight(int width, int height) {
		// Dimensions are kept as decimal strings, which lets getUserGroup skip its display lookup.
		USER_SCREENWIDTH = width+"";
		USER_SCREENHEIGHT = height+"";
	}
	
	@Override
	public void setGroupID(String groupID) {
		GROUPID = groupID;
	}
	
	@Override
	public String getGroupID() {
		return GROUPID;
	}

	@Override
	public boolean cancelReq(String action) {
		// The result is whatever the request layer reports for that key.
		return httpRequest.cancel(action);
	}

	@Override
	public void cancelAllReq() {
		httpRequest.cancelAll();
	}

}
