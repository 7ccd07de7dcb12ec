/*
 * Drives login in a fixed order: an identity token if one is held, then the stored mobile number
 * and password through a challenge request, and otherwise a guest login keyed by the device's
 * ANDROID_ID. The nested ChallengeCallback and LoginCallback, and the package-level TokenCallback
 * and UserGroupCallback, write into the shared fields here (requestState, credentials,
 * identityToken, the request ids). A successful path finishes with saveToken, setState and
 * notifyStateChanged, in that order. autoLoginInProgress blocks new attempts until
 * notifyStateChanged clears it. saveToken pushes one token to every network manager this class
 * holds.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;
import android.provider.Settings;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.ad.NetAdManager;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.ErrorReporter;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.utils.StrUtils;
import com.ralvavio.utils.UserCache;
import com.zero.tools.debug.Logs;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class LoginManager {
    private final Context context;// 全局上下文

    public static final int STATE_LOGGED_OUT = -1;// 未登录
    public static final int STATE_ADMIN = 0;      // 游客登录
    public static final int STATE_USER = 1;       // 用户登录

    private int state = STATE_LOGGED_OUT;         // 登录状态

    /**
     * Read by saveToken to decide whether to also fetch the user group once a token is stored; the
     * constructor starts it as false.
     */
    boolean userGroupPending;
    String mobileNumber;                          // 手机号
    String password;                              // 密码
    String tokenRequestId;                        // 获取TOKEN的API请求ID

    /**
     * Tried first by login and autoLogin. It is also set from a temp token that LoginCallback
     * receives, and TokenCallback clears it on failure so the next attempt falls back to
     * credentials or a guest login.
     */
    private String identityToken;
    /**
     * Turned on once LoginCallback receives only a temp token; after that, login failures step
     * requestState down when no identity token is held.
     */
    private boolean retryEnabled;                 // 重试

    /**
     * Re-entry guard for login and autoLogin; it is set when an attempt starts and cleared only in
     * notifyStateChanged.
     */
    private  boolean autoLoginInProgress;         // 是否正在自动登录

    /**
     * The state a login in flight will grant on success. ChallengeCallback sets STATE_USER when
     * its request starts and loginWithDeviceId sets STATE_ADMIN; the success handlers pass it to
     * setState and the listeners.
     */
    int requestState = STATE_LOGGED_OUT;          // 请求状态
    private static volatile LoginManager instance;// 单例

    NetSystemManager sessionApi;
    NetUserManager authApi;
    NetAdManager adManager;
    NetVODManager sessionStore;
    PreferenceStore preferences;

    /**
     * Listeners told about each login outcome; addStateListener keeps out null and duplicates.
     */
    List<StateListener> stateListeners = new ArrayList<StateListener>(); // 状态监听者列表
    boolean active = false;

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }
    /**
     * 登录状态监听者
     */
    public interface StateListener {
        void onStateChanged(boolean refreshed, int type, String token);
    }

    /**
     * Lazily creates one shared instance; the context from the first call is kept and contexts
     * passed later are ignored.
     */
    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    public LoginManager(Context context) {
        this.context = context;
        this.userGroupPending = false;
        // In a constructor these fields are still null, so each check passes and each manager
        // comes from its own getInstance.
        if (preferences == null) {
            preferences = PreferenceStore.getInstance(context);
        }
        if (authApi == null) {
            authApi = NetUserManager.getInstance(context);
        }
        if (sessionApi == null) {
            sessionApi = NetSystemManager.getInstance(context);
        }
        if (sessionStore == null) {
            sessionStore = NetVODManager.getInstance(context);
        }
        if (adManager == null) {
            adManager = NetAdManager.getInstance(context);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Only STATE_USER enables the channel writer, user cache and login settings. Guest and
     * logged-out states disable them, and logged-out also clears the token on every manager
     * through saveToken(null).
     */
    public void setState(int state) {
        this.state = state;
        if (STATE_USER == state) {
            ChannelWriter.getInstance(context).enable();
            UserCache.getInstance(context).enable();
            LoginSettings.getInstance(context).enable();
        } else {
            ChannelWriter.getInstance(context).disable();
            UserCache.getInstance(context).disable();
            LoginSettings.getInstance(context).disable();
            if (state == STATE_LOGGED_OUT) saveToken(null);
        }

        // Error reports are tagged with the stored mobile number for a user and with "admin"
        // otherwise, together with the static NetSystemManager token.
        String mobile = null;
        if (state == STATE_USER) {
           mobile = preferences.getString("mobileNumber", null);
        }else{
            mobile="admin";
        }

        ErrorReporter.getInstance(context).setUser(mobile,NetSystemManager.TOKEN);
    }



    /**
     * True for a guest as well as for a user; only STATE_LOGGED_OUT counts as not logged in.
     */
    public boolean isLoggedIn() {
        return STATE_LOGGED_OUT != getState();
    }

    public boolean isAdmin() {
        return getState() == STATE_ADMIN;
    }

    public boolean isUser() {
        return STATE_USER == getState();
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        // A second call during an attempt only logs, so overlapping callers never start parallel
        // login requests.
        if (autoLoginInProgress) {
            Logs.i("is auto logining");
        } else {
            autoLoginInProgress = true;
            // The identity token wins over stored credentials; credentials are read only when no
            // token is held.
            if (identityToken != null) {
                loginWithIdentityToken(identityToken);
            } else {
                mobileNumber = preferences.getString("mobileNumber", null);
                password = preferences.getString("password", null);
                if (StrUtils.isEmpty(mobileNumber) || StrUtils.isEmpty(password)) {// 用户名或密码无效，采用匿名用户登录
                    loginWithDeviceId();
                } else {
                    authApi.getChallenge(5000, 5000, new ChallengeCallback());     // 注册用户登录
                }
            }
        }
    }

    /**
     * With preferUser true, missing credentials end the attempt as logged out instead of falling
     * back to guest as autoLogin does. With preferUser false, stored credentials are skipped
     * entirely.
     */
    public void login(boolean preferUser) {
        if (autoLoginInProgress) {
            Logs.i("is auto logining");
        } else {
            autoLoginInProgress = true;
            if (preferUser) {
                // user login
                mobileNumber = preferences.getString("mobileNumber", null);
                password = preferences.getString("password", null);
                if (identityToken != null) {
                    Logs.i("User identityToken login");
                    loginWithIdentityToken(identityToken);
                } else {
                    if(StrUtils.isEmpty(mobileNumber)||StrUtils.isEmpty(password)){
                        Logs.e("用户名和密码为空");
                        // notifyStateChanged also clears autoLoginInProgress, so this rejected
                        // attempt does not block the next one.
                        notifyStateChanged(false, STATE_LOGGED_OUT, "");
                    }else{
                        authApi.getChallenge(5000, 5000, new ChallengeCallback());     // 注册用户登录
                    }
                }
            } else {
                // guest login
                if (identityToken != null) {
                    Logs.i("Guest identityToken login");
                    loginWithIdentityToken(identityToken);
                } else {
                    loginWithDeviceId();
                }
            }
        }
    }

    // 游客登录，使用设备ID
    private void loginWithDeviceId() {
        // Marks the attempt as a guest login before the request starts, so a later success grants
        // STATE_ADMIN.
        requestState = STATE_ADMIN;
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        User user = new User();
        user.setDeviceID(deviceId);
        authApi.guestLogin(user, 5000, 5000, new LoginCallback());
    }

    /**
     * 通过TOKEN登录
     *
     * @param identityToken
     */
    private void loginWithIdentityToken(String identityToken) {
        // A null token is only logged; nothing is notified, so autoLoginInProgress stays set.
        if (identityToken == null) {
            Logs.w("identityToken is null");
        } else {
            // 身份token回调
            authApi.getTokenByIdentity(identityToken, 5000, 5000, new TokenCallback(this));
        }
    }

    /**
     * 清除用户的凭证
     */
    final void clearCredentials() {
        // Clears only the in-memory copies; the stored preferences stay, so autoLogin can read
        // them again later.
        mobileNumber = null;
        password = null;
    }

    /**
     * 保存TOKEN
     *
     * @param token
     */
    public void saveToken(String token) {
        authApi.setToken(token);
        sessionApi.setToken(token);
        sessionStore.setToken(token);
        adManager.setADToken(token);
        // A pending user-group fetch is sent only after the ad manager has received the new token.
        if (userGroupPending) {
            loadUserGroup();
            userGroupPending = true;
        }
    }

    private void loadUserGroup() {
        adManager.getUserGroup(adManager.APHONE, 5000, 5000, new UserGroupCallback(this));
    }

    /**
     * 新增登录监听
     * @param listener
     */
    public void addStateListener(StateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    /**
     * 移除用户登录监听
     * @param listener
     */
    public void removeStateListener(StateListener listener) {
        // Ignores null and listeners that were never added.
        if (listener != null && stateListeners.contains(listener)) {
            stateListeners.remove(listener);
        }
    }

    /**
     * 用户登录回调函数
     *
     * @param refreshState
     * @param type
     * @param token
     */
    final void notifyStateChanged(boolean refreshState, int type, String token) {
        Logs.w("refreshState = " + refreshState + ",type = " + type);
        // Clearing the guard here makes any outcome, success or failure, unblock the next login
        // call.
        autoLoginInProgress = false;
        if (stateListeners != null && stateListeners.size() > 0) {
            // Iterates over a copy, so a listener can add or remove listeners from inside
            // onStateChanged without a ConcurrentModificationException.
            for (StateListener listener : new ArrayList<StateListener>(stateListeners)) {
                listener.onStateChanged(refreshState, type, token);
            }
        }
    }

    /**
     * 登录回调
     */
    private class LoginCallback implements UserLoginListener {
        private String preparedToken;

        @Override
        public void onPrepare(String requestId) {
            // If this callback already saw a request id, that request is cancelled before the new
            // id is kept.
            if (preparedToken != null) {
                authApi.cancelRequest(preparedToken);
            }
            preparedToken = requestId;
        }

        @Override
        public void onFail(int ret) {
            preparedToken = null;
            Logs.i("ret = " + ret);
            // While mobileNumber is still set, the failure falls back to a guest login and then
            // clears the credentials. Otherwise the attempt ends as logged out.
            if (mobileNumber != null) {
                loginWithDeviceId();
                clearCredentials();
            } else {
                notifyStateChanged(false, STATE_LOGGED_OUT, "");
            }
            // Once retryEnabled is set, and only when no identity token is held, each failure
            // steps requestState down one level: user to guest, or guest to logged out.
            if (retryEnabled) {
                if (requestState == STATE_USER && identityToken == null) {
                    requestState = STATE_ADMIN;// 使用游客登录
                } else if (requestState == STATE_ADMIN && identityToken == null) {
                    requestState = STATE_LOGGED_OUT;// 未登录状态
                }
            }
        }

        @Override
        public void onExection(Exception exce) {
            preparedToken = null;
            Logs.e(exce.getLocalizedMessage());
            if (mobileNumber != null) {
                loginWithDeviceId();
                clearCredentials();
            } else {
                notifyStateChanged(false, STATE_LOGGED_OUT, "");
            }
            if (retryEnabled) {
                if (requestState == STATE_USER && identityToken == null) {
                    requestState = STATE_ADMIN;
                } else if (requestState == STATE_ADMIN && identityToken == null) {
                    requestState = STATE_LOGGED_OUT;
                }
            }
        }

        // 登录成功回调
        @Override
        public void onSuccess(String token, String tempToken) {
            // Three cases: a full token finishes the login, no token and no temp token end it as
            // logged out, and a temp token alone is exchanged through TokenCallback.
            Logs.i("login success, has token = " + (token != null && !token.isEmpty()));
            if (token != null && !token.isEmpty()) {
                // saveToken runs before setState and the listeners, so the managers already carry
                // the token when those react.
                saveToken(token);  // 保存token
                Logs.i("currentRequestState = " + requestState);// 当前请求状态
                setState(requestState);
                notifyStateChanged(true, requestState, token);
                clearCredentials();// 清空用户凭证
            } else if (StrUtils.isEmpty(tempToken)) {
                notifyStateChanged(false, STATE_LOGGED_OUT, "");
            } else {
                // The temp token is kept as identityToken and exchanged. TokenCallback then
                // completes the login with requestState unchanged, or clears it and calls
                // autoLogin on failure.
                retryEnabled = true;
                setIdentityToken(tempToken);
                loginWithIdentityToken(tempToken); // 使用TOKEN登录
            }
        }
    }

    /**
     * 用户登录质询回调
     */
    private class ChallengeCallback implements GetChallengeListener {
        private String preparedToken;

        @Override
        public void onPrepare(String requestId) {
            if (preparedToken != null) {
                authApi.cancelRequest(preparedToken);
            }
            preparedToken = requestId;
            // Marks the attempt as a user login as soon as the request starts, so a later
            // LoginCallback or TokenCallback success grants STATE_USER.
            requestState = STATE_USER;// 用户登录
        }

        @Override
        public void onFail(int ret) { // 获取质询失败
            Logs.i("get ChallengeListener fail" + ret);
            preparedToken = null;
            clearCredentials();
            notifyStateChanged(false, STATE_LOGGED_OUT, "");
        }

        @Override
        public void onExection(Exception exce) { // 过程异常
            preparedToken = null;
            Logs.e("get ChallengeListener Exception" + exce.getLocalizedMessage());
            clearCredentials();
            notifyStateChanged(false, STATE_LOGGED_OUT, "");
        }

        /**
         * 获取质询成功回调
         * @param challenge 质询字符串
         */
        @Override
        public void onSuccess(String challenge) {
            preparedToken = null;
            Logs.i("取出挑战字成功==>" + challenge);

            User user = new User();
            user.setMobilePhone(mobileNumber);

            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            AppContext appContext = new AppContext();
            String saltedMd5 = null;

            // The in-memory password can be empty here, for example after clearCredentials, so it
            // is re-read from preferences.
            if ((password == null) || ("".equals(password))) {
                Logs.i("内存中的密码为空，重新获取");
                password = preferences.getString("password", null);//重新获取密码
            }
            try {
                // Only the result of AppContext.getSaltedMd5 over the password and challenge is
                // put on the user. If no password is stored or the hash algorithm is missing, the
                // password field goes out as null.
                if ((password != null) && (!"".equals(password))) {
                    saltedMd5 = appContext.getSaltedMd5(password, challenge);
                } else {
                    Logs.i("存储的密码为空");
                }
            } catch (NoSuchAlgorithmException e) {
                Logs.e(e.getLocalizedMessage());
            }

            user.setPassWord(saltedMd5);
            user.setDeviceID(deviceId);
            authApi.userLogin(user, 5000, 5000, new LoginCallback());
        }
    }
}
