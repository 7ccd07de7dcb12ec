/*
 * Adds, removes and lists event reservations on the portal, using the same request pattern as the
 * favourites manager. Each method builds a parameter map with the optional token and wraps it in a
 * BaseRequest carrying a command name and the portal address. The value returned by send goes to
 * onPrepare; status 0 maps to onSuccess, other statuses to onFail, and parse or network errors to
 * onExection. The list overload of deleteEventReserve only joins ids and then calls the single-id
 * version, so both share one request path.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;
import android.text.TextUtils;

import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.bean.BaseEntry;
import com.ralvavio.bean.Epg;
import com.ralvavio.parser.impl.EventReserveListParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetOrderManager;
import com.ralvavio.service.net.INetSystemManager;

import org.json.JSONException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getInstance keeps one shared instance created from the first Context passed, but the public
 * constructor still allows others.
 */
public class NetOrderManager implements INetOrderManager {

	IHttpRequest httpRequest;
	final Context mContext;
	private static volatile NetOrderManager mInstance;

	public static synchronized NetOrderManager getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new NetOrderManager(context);
		}
		return mInstance;
	}

	

	public NetOrderManager(Context context) {
		this.mContext = context;

		if (httpRequest == null) {
			httpRequest = CustomHttpRequest.getInstance();
		}
	}



	@Override
	public void addEventReserve(final String eventId, int connTimeout,
			int soTimeout, final UserStateListener listener) {
		final RetParser parser = new RetParser();
		Map<String, String> params = new HashMap<String, String>();
		if (NetSystemManager.TOKEN!= null) {
			params.put("token", NetSystemManager.TOKEN);
		}
		// eventId is put into the map unchecked, so a null id is stored as a null value rather
		// than left out.
		params.put("eventID", eventId);

		BaseRequest request = new BaseRequest();
		request.setCommand("addEventReserve");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				try {
					int status = parser.ParseRetCode(t);
					switch (status) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(status);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception ex, String strMsg) {
				listener.onExection(ex);
			}
		}));
	}

	@Override
	public void deleteEventReserve(final String eventId,
			int connTimeout, int soTimeout,
			final UserStateListener listener) {
		final RetParser parser = new RetParser();
		Map<String, String> params = new HashMap<String,String>();
		if (NetSystemManager.TOKEN != null) {
			params.put("token", NetSystemManager.TOKEN);
		}
		// eventID is added only for a non-empty id. TextUtils.isEmpty is also true for null, so a
		// null or "" id sends the request without it.
		if (eventId != null && (!TextUtils.isEmpty(eventId))) {
			params.put("eventID", eventId);
		}

		BaseRequest request = new BaseRequest();
		request.setCommand("deleteEventReserve");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				try {
					int status = parser.ParseRetCode(t);
					switch (status) {
					case 0:
						listener.onSuccess();
						break;
					default:
						listener.onFail(status);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception ex, String strMsg) {
				listener.onExection(ex);
			}
		}));
	}

	@Override
	public void getEventReserveList(int connTimeout, 
			int soTimeout,
			final GetEventReserveListListener listener) {
		final EventReserveListParser parser = new EventReserveListParser();
		Map<String, String> params = new HashMap<String,String>();
		if (NetSystemManager.TOKEN != null) {
			params.put("token", NetSystemManager.TOKEN);
		}
		// terminal_type is put even when TERMINAL_TYPE is null.
		params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
		BaseRequest request = new BaseRequest();
		request.setCommand("eventReserveList");
		request.setUrl(INetSystemManager.PORTAL_ADDRESS);
		request.setConnTimeout(connTimeout);
		request.setMethod(1);
		request.setParamsMap(params);
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String t) {
				try {
					// Reservations come back as Epg entries, and the server's total is passed on
					// beside the list.
					BaseEntry<List<Epg>> retInfo = parser.Parse(t);
					int status = retInfo.getRetStatus();
					switch (status) {
					case 0:
						listener.onSuccess(retInfo.getRetDatas(),retInfo.getTotal());
						break;
					default:
						listener.onFail(status);
						break;
					}
				} catch (JSONException e) {
					listener.onExection(e);
				}
			}
			
			@Override
			public void onFailure(Exception ex, String strMsg) {
				listener.onExection(ex);
			}
		}));
	}

	@Override
	public void deleteEventReserve(List<Epg> list,
			int connTimeout, int soTimeout,
			final UserStateListener listener) {
		String eventId= null;
		// Joins, with commas, the ids of non-null entries whose id is not the text "0". Ids "5",
		// "0", "8" give "5,8".
		if(list != null && list.size()>0){
			StringBuffer buffer = new StringBuffer();
			Epg epg = null;
			for(int i = 0 ; i < list.size() ; i++ ){
				epg = list.get(i);
				if (epg!= null&& !epg.getId().equals("0")) {
					if (buffer.length() > 0) {
						buffer.append(",");
					}
					buffer.append(epg.getId() );
					
				}
				
			}
			// eventId stays null for a null or empty list, and becomes "" when every entry is
			// skipped. In both cases the single-id overload then sends no eventID.
			eventId = buffer.toString();
		}
		
		// Delegating means one id and many ids go through the same token, command and reply
		// handling.
		deleteEventReserve(eventId, connTimeout, soTimeout, listener);
	}

	
}
