/*
 * Sends the user's favourite-channel and favourite-event requests to the portal and reports each
 * outcome through a listener. Every method builds a parameter map, adding the token only when
 * NetSystemManager.TOKEN is set. It wraps the map in a BaseRequest with a command name, the
 * address from INetSystemManager.PORTAL_ADDRESS and the given timeouts, sends it through one
 * shared HTTP client, and passes whatever send returns to the listener's onPrepare. In the reply
 * callback, status 0 calls onSuccess, any other status goes to onFail with that code, and a
 * JSONException or a transport failure goes to onExection. The static address and terminal type
 * are read each time a method runs, so a value set later only affects later requests.
 */
package com.ralvavio.service.net.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.skyworth.net.IHttpRequest;
import com.skyworth.net.imp.CustomHttpRequest;
import com.skyworth.net.imp.callback.HttpRequestCallBack;
import com.skyworth.net.imp.entity.BaseRequest;
import com.ralvavio.bean.BaseEntry;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.impl.EventCollectionListParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.parser.impl.TvCollectionListParser;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.service.callback.GetEventCollectionListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetCollectionManager;
import com.ralvavio.service.net.INetSystemManager;
import com.zero.tools.debug.Logs;

import org.json.JSONException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getInstance keeps one shared instance, but the constructor is public, so code can still create
 * separate instances directly.
 */
public class NetCollectionManager implements INetCollectionManager {

    /**
     * Every request in this class goes through this client, taken from
     * CustomHttpRequest.getInstance() when the object is built.
     */
    IHttpRequest httpRequest;
    final Context mContext;
    private static volatile NetCollectionManager mInstance;

    /**
     * Synchronized so two threads calling at once cannot both see null and each create an
     * instance.
     */
    public static synchronized NetCollectionManager getInstance(Context context) {
        if (mInstance == null) {
            // Only the Context from the first call is kept; later calls return the existing
            // instance whatever Context they pass.
            mInstance = new NetCollectionManager(context);
        }
        return mInstance;
    }

    public NetCollectionManager(Context context) {
        this.mContext = context;

        if (httpRequest == null) {
            httpRequest = CustomHttpRequest.getInstance();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralvavio.service.net.INetCollectionManager#
     * addTvCollection(com.ralvavio.bean.Tv, int, int,
     * com.ralvavio.service.callback.UserStateListener)
     */
    @Override
    public void addTvCollection(final Tv tv, int connTimeout, int soTimeout,
            final UserStateListener listener) {
        // Only the return code of the reply is used, so the listener learns success or a failure
        // status and nothing else from the body.
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }
        // tv must be non-null because its id is read without a check. The id is sent as text, so
        // id 1024 becomes "1024".
        params.put("serviceID", tv.getId() + "");

        BaseRequest request = new BaseRequest();
        request.setCommand("addTvFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        // Every request in this class uses method code 1. The server action is named by
        // setCommand, while the URL is always the portal address.
        request.setMethod(1);
        request.setParamsMap(params);
        // The value returned by send goes to onPrepare; the reply itself is delivered separately
        // through the callback below.
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String t) {
                try {
                    // A reply that cannot be parsed throws JSONException here and goes to
                    // onExection, the same method that transport failures use.
                    int status = parser.ParseRetCode(t);
                    switch (status) {
                        case 0:
                            listener.onSuccess();
                            break;
                        default:
                            // Any non-zero status code is passed to onFail unchanged.
                            listener.onFail(status);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception ex, String strMsg) {
                // strMsg is dropped; only the exception reaches the listener.
                listener.onExection(ex);
            }
        }));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralvavio.service.net.INetCollectionManager#
     * deleteTvCollection(com.ralvavio.bean.Tv, int, int,
     * com.ralvavio.service.callback.UserStateListener)
     */
    @Override
    public void deleteTvCollection(final Tv tv, int connTimeout, int soTimeout,
            final UserStateListener listener) {
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }
        // If tv is null or its id is 0, the request is still sent, just without a serviceID
        // parameter.
        if (tv != null && tv.getId() != 0) {
            params.put("serviceID", tv.getId() + "");
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deleteTvFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(1);
        request.setParamsMap(params);
        // The reply is handled the same way as in addTvCollection: only the return code is read.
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

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralvavio.service.net.INetCollectionManager#
     * getTvCollection(int, int,
     * com.ralvavio.service.callback.GetTvCollectionListListener)
     */
    @Override
    public void getTvCollection(int connTimeout, int soTimeout,
            final GetTvCollectionListListener listener) {
        final TvCollectionListParser parser = new TvCollectionListParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }
        // terminal_type is always put, even when TERMINAL_TYPE has not been set and is still null.
        params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);

        BaseRequest request = new BaseRequest();
        request.setCommand("tvFavoriteList");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(1);
        request.setParamsMap(params);
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String t) {
                try {
                    // Parse yields the status, the list and a total. The total is passed on as the
                    // server reports it, separately from the list.
                    BaseEntry<List<Tv>> retInfo = parser.Parse(t);
                    int status = retInfo.getRetStatus();
                    switch (status) {
                        case 0:
                            List<Tv> retData = retInfo.getRetDatas();
                            // The list and total reach the listener only when the status is 0;
                            // other statuses give no data.
                            listener.onSuccess(retData, retInfo.getTotal());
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

    /*
     * (non-Javadoc)
     * 
     * @see com.ralvavio.service.net.INetCollectionManager#
     * addEpgCollection(com.ralvavio.bean.Epg, int, int,
     * com.ralvavio.service.callback.UserStateListener)
     */
    @Override
    public void addEpgCollection(final Epg epg, int connTimeout, int soTimeout,
            final UserStateListener listener) {
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }
        // epg must be non-null. Its id is already a String and is sent as is; Tv ids, by contrast,
        // are compared with the number 0.
        params.put("eventID", epg.getId() + "");

        BaseRequest request = new BaseRequest();
        request.setCommand("addEventFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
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

    /*
     * (non-Javadoc)
     * 
     * @see com.ralvavio.service.net.INetCollectionManager#
     * deleteEpgCollection(com.ralvavio.bean.Epg, int, int,
     * com.ralvavio.service.callback.UserStateListener)
     */
    @Override
    public void deleteEpgCollection(final Epg epg, int connTimeout,
            int soTimeout, final UserStateListener listener) {
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }
        // Epg ids are compared as strings, so only the exact text "0" counts as no event. A null
        // epg also leaves eventID out, and the request is still sent.
        if (epg != null && !epg.getId().equals("0")) {
            params.put("eventID", epg.getId());

        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deleteEventFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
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

    /*
     * (non-Javadoc)
     * 
     * @see com.ralvavio.service.net.INetCollectionManager#
     * getEpgCollection(int, int,
     * com.ralvavio.service.callback.GetEventCollectionListListener)
     */
    @Override
    public void getEpgCollection(int connTimeout, int soTimeout,
            final GetEventCollectionListListener listener) {
        final EventCollectionListParser parser = new EventCollectionListParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }
        // As in getTvCollection, the terminal type is sent even when it is null.
        params.put("terminal_type", INetSystemManager.TERMINAL_TYPE);
        BaseRequest request = new BaseRequest();
        request.setCommand("eventFavoriteList");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(1);
        request.setParamsMap(params);
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String t) {
                try {
                    // Handled like getTvCollection, but the list holds Epg entries returned by the
                    // eventFavoriteList command.
                    BaseEntry<List<Epg>> retInfo = parser.Parse(t);

                    int status = retInfo.getRetStatus();
                    switch (status) {
                        case 0:
                            List<Epg> retData = retInfo.getRetDatas();
                            listener.onSuccess(retData, retInfo.getTotal());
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
    public void updateTvFavorite(int connTimeout, int soTimeout,
            List<Tv> list, final CallBackListener listener) {
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }

        // jsonStr is still null when the else branch runs, so that log line always prints
        // "updateTvFavorite is null".
        String jsonStr = null;
        if (list != null) {
            Gson gson = new Gson();
            // Gson writes the whole list as one JSON array string under servicelist. An empty list
            // becomes "[]" and is still sent.
            jsonStr = gson.toJson(list);
            params.put("servicelist", jsonStr);
        } else {
            Logs.d("updateTvFavorite is " + jsonStr);
        }

        // With a null list the request goes out with only the optional token.
        BaseRequest request = new BaseRequest();
        request.setCommand("updateTvFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(1);
        request.setParamsMap(params);
        // The listener here is a CallBackListener, but it receives the same onPrepare, onSuccess,
        // onFail and onExection calls as the other methods.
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
    public void deleteTvCollection(List<Tv> list, int connTimeout,
            int soTimeout, final UserStateListener listener) {
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }

        // Builds one comma-separated id string, skipping null entries and entries with id 0. Ids
        // 12, 0, 34 give "12,34".
        if (list != null && list.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Tv tv = null;
            for (int i = 0; i < list.size(); i++) {
                tv = list.get(i);
                if (tv != null && tv.getId() != 0) {
                    // A comma goes before each kept id except the first, so skipped entries never
                    // leave empty slots or a leading comma.
                    if (buffer.length() > 0) {
                        buffer.append(",");
                    }
                    buffer.append(tv.getId());

                }

            }
            String serviceID = buffer.toString();
            // If no id survived, serviceID is left out and the request is still sent.
            if (serviceID != null && serviceID.length() > 0) {
                params.put("serviceID", serviceID + "");
            }

        }

        BaseRequest request = new BaseRequest();
        // Uses the same deleteTvFavorite command as the single-channel overload, so the server
        // receives one or several ids in the same parameter.
        request.setCommand("deleteTvFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(1);
        request.setParamsMap(params);
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String t) {
                try {
                    int status = parser.ParseRetCode(t);
                    switch (status) {
                        case 0:
                            // The server's status covers the whole batch; the listener gets no
                            // result per id.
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
    public void deleteEpgCollection(List<Epg> list, int connTimeout,
            int soTimeout, final UserStateListener listener) {
        final RetParser parser = new RetParser();
        Map<String, String> params = new HashMap<String, String>();
        if (NetSystemManager.TOKEN != null) {
            params.put("token", NetSystemManager.TOKEN);
        }

        if (list != null && list.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Epg epg = null;
            for (int i = 0; i < list.size(); i++) {
                epg = list.get(i);
                // Epg ids are matched as text, so an entry whose id is "0" is skipped. Ids "7",
                // "0", "9" give "7,9".
                if (epg != null && !epg.getId().equals("0")) {
                    if (buffer.length() > 0) {
                        buffer.append(",");
                    }
                    buffer.append(epg.getId());

                }

            }
            String serviceID = buffer.toString();
            if (serviceID != null && serviceID.length() > 0) {

                // The joined ids go under eventID, the same key the single-event delete uses.
                params.put("eventID", serviceID + "");
            }

        }

        BaseRequest request = new BaseRequest();
        // Same deleteEventFavorite command as the single-event overload.
        request.setCommand("deleteEventFavorite");
        request.setUrl(INetSystemManager.PORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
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


}
