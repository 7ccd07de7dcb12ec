/*
 * Runs the splash screen: it goes fullscreen, fades the layout in and shows the app version. On
 * every resume it starts a portal configuration load, read from sh_debug.txt on external storage
 * when that file holds a valid entry and from the built-in portal otherwise. Login and
 * portal-change callbacks are registered in onCreate, while the boot-image listener is attached in
 * onResume and detached in onStop. Inside this activity the home screen is started only by
 * gotoMainActivity, whose launchPending flag lets just its first call take effect.
 * showAdvertisement can instead hand a filtered ad list to AdvertisementPageActivity.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.eventreserveremind.HTDbUtils;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.ad.NetAdManager;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.update.server.DownLoadManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.utils.SearchHintStore;
import com.ralvavio.utils.UrlBuilder;
import com.ralvavio.utils.UserCache;
import com.zero.tools.debug.Logs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * 欢迎界面
 */
@SuppressWarnings("deprecation")
public class WelcomePageActivity extends BaseActivity {

    public static final String TAG = "WelcomePageActivity";
    /**
     * 延时跳转时间
     */
    public final int SPLASH_DELAY = 2000;
    /**
     * 动画播放时间
     */
    public final int FADE_DURATION = 1500;
    public final int FLAG_A = 1;
    public final int FLAG_B = 1;
    public final int FLAG_C = 1;
    NetAdManager adManager;

    DownLoadManager downLoadManager;
    LoginManager loginManager;

    Context context;

    boolean forceUpdate;

    private DialogFactory dialogFactory;
    /**
     * Set true in onCreate and cleared by the first gotoMainActivity call, so any later calls do
     * nothing.
     */
    private boolean launchPending;
    private BootImageManager bootImageManager;
    private BootImageManager.BootImageListener bootImageListener;
    String upgradeRequestId = null;
    Dialog loadingDialog;
    /**
     * Kept so that onDestroy removes the same instance it registered.
     */
    private LoginManager.StateListener loginListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        context = this;

        launchPending = true;

        PageTracker.setTrackEnabled(true);
        PageTracker.setLogEnabled(false);

        if (dialogFactory == null) {
            dialogFactory = DialogFactory.getInstance();
        }
        if (adManager == null) {
            adManager = NetAdManager.getInstance(context);
        }
        if (loginManager == null) {
            loginManager = LoginManager.getInstance(context);
        }
        if (downLoadManager == null) {
            downLoadManager = DownLoadManager.getInstance(context);
        }
        if (bootImageManager == null) {
            bootImageManager = BootImageManager.getInstance(context);
        }

        // Created once here, then added and removed with each resume and stop.
        bootImageListener = new WelcomePageAdListener(this);
        loadingDialog = new Dialog(context);

        appManager.addActivity(this);
        //全局渐变
        AlphaAnimation aa = new AlphaAnimation(.5f, 1f);
        // Fades the root view from half to full opacity over 1500 ms.
        aa.setDuration(FADE_DURATION);
        findViewById(R.id.rl_splash_root).startAnimation(aa);
        ((TextView) findViewById(R.id.version_tv)).setText("V " + UrlBuilder.getVersionName(context));

        // Assigning inside the call keeps the reference needed for removal in onDestroy.
        loginManager.addStateListener(loginListener = new WelcomePageLoginListener(this));
        //设置回调
        PortalManager.getInstance(context).setProtalConfigChange(new WelcomePagePortalListener(this));

    }

    /**
     * 请求用户分组
     */
    final void loadUserGroup() {
        // The result arrives asynchronously in WelcomePageUserGroupListener.
        adManager.getUserGroup(adManager.APHONE, 5000, 5000,
                new WelcomePageUserGroupListener(this));
    }

    /**
     * 请求开机图片，未开启时直接进入主页
     */
    final void loadBootImage() {
        // Without the debug flag no request is made and the app goes straight to the home screen.
        if (AppConfig.portalDebugEnabled) {
            bootImageManager.requestAd("PANGEA_PHONE_BOOT_IMAGE", "0", "", "");
        } else {
            System.out.println("调用了去主页3");
            gotoMainActivity();
        }

    }

    final void gotoMainActivity() {
        if (launchPending) {
            launchPending = false;

            Intent mainIntent;
            // Terminal type 1 opens PingJuMainActivity, and any other value opens MainActivity.
            if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
                mainIntent = new Intent(WelcomePageActivity.this, PingJuMainActivity.class);
            } else {
                mainIntent = new Intent(WelcomePageActivity.this, MainActivity.class);
            }
            startActivity(mainIntent);
            // Finishing the splash keeps it out of the back stack.
            finish();
        }

    }


    @SuppressWarnings("Convert2streamapi")
    void showAdvertisement(List<ADInfo> adInfoList) {
        if (adInfoList != null && adInfoList.size() > 0) {
            {
                // Removes, in place, type-1 ads that lack a non-empty picture link, and keeps all
                // other types. After a removal i-- re-checks the element that shifted into slot i,
                // e.g. [type 1 with no link, type 2] becomes [type 2], and that item is then
                // examined at index 0.
                for (int i = 0; i < adInfoList.size(); i++) {
                    int adType = adInfoList.get(i).getAdType();
                    if (adType == 1) {
                        PictureRes pictureRes = adInfoList.get(i).getPictureRes();
                        if (pictureRes != null && pictureRes.getPicLink() != null && !"".equals(pictureRes.getPicLink())) {
                            Logs.i("PictureRes isn't null or PicLink isn't null");
                        } else {
                            adInfoList.remove(i);
                            i--;
                            Logs.i("PictureRes is null or PicLink is null");
                        }
                    } else {
                        Logs.i("adType is:" + adType);
                    }
                }
            }
            // If the filter removed every ad, the app goes to the home screen instead.
            if (adInfoList.isEmpty()) {
                gotoMainActivity();
                return;
            }
            Intent intent = new Intent(WelcomePageActivity.this, AdvertisementPageActivity.class);
            // The caller's list, already filtered, is passed on; the cast works only if its
            // runtime class is Serializable.
            intent.putExtra("AdvertisementData", (Serializable) adInfoList);
            startActivity(intent);
            finish();
        } else {
            Logs.i("AdInfoList is null");
            gotoMainActivity();
        }
    }


    /**
     * 档期订阅、收看历史记录
     *
     * @param context 上下文环境
     */
    final void initLocalData(Context context) {
        HTDbUtils.getInstance(context).initDB(1);
        LocalDataStore.getInstance(context).init(1, 1);
    }


    /**
     * 清除一些缓存
     */
    final void clearCaches() {
        ChannelWriter.getInstance(context).clear();
        UserCache.getInstance(context).clear();
        LoginSettings.getInstance(context).clear();
        SearchHintStore.getInstance(context).clear();
    }


    /**
     * 以包名和设备ID发起请求
     */
    void requestRegion(final boolean safe) {
        // The device's ANDROID_ID and the package name identify the request, and the safe flag is
        // passed to the listener.
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        NetSystemManager.getInstance(context).getSoftWareInfo(getPackageName(), androidId, "", "", 5000, 5000,
                new WelcomePageUpgradeListener(this, safe));
    }


    /**
     * 延迟跳转页面
     */
    final void delayGotoMain() {
        System.out.println("页面跳转");
        // The Handler uses the calling thread's Looper and runs WelcomeStartRunnable after
        // SPLASH_DELAY (2000 ms).
        new Handler().postDelayed(new WelcomeStartRunnable(this), SPLASH_DELAY);

    }


    /**
     * 是否更新
     */
    protected void showUpdateDialog(final SoftWare softWare, final String regionCode, String versionName, String fileUrl,
                                    boolean isMandatoryben) {
        dialogFactory.createDialog(context, regionCode, versionName, fileUrl, isMandatoryben,
                new WelcomeUpdateDialogListener(this, softWare, versionName)).show();

    }


    protected void showExitDialog(String softName, String versionName, String message, boolean isMandatory) {
        // No dialog is shown while the activity is finishing.
        if (!isFinishing()) {
            dialogFactory.createDialog(this, softName, versionName, message, isMandatory,
                    new WelcomeExitDialogListener(this)).show();
        }
    }

    @Override
    protected void onResume() {
        // Paired with the removal in onStop, so boot-image results are received only while the
        // activity is between resume and stop.
        bootImageManager.addListener(bootImageListener);
        // The portal configuration is requested again on every resume.
        loadPortalConfig(context);
        super.onResume();
        PageTracker.pageStart(getClass());
        PageTracker.pageStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.pageStop(getClass());
        PageTracker.pageStop(this);

    }

    public static void loadPortalConfig(final Context context) {
        String state = Environment.getExternalStorageState();
        //判断是否有SD卡
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Log.d("YG", "ExternalStorageState = mounted");
            //获取sd卡路径
            String sdpath = Environment.getExternalStorageDirectory().getPath();
            // Looks for sh_debug.txt at the root of external storage.
            String mpath = sdpath + "/" + "sh_debug.txt";
            File file = new File(mpath);
            if (file != null && file.exists()) {
                Log.d("YG", "sh_debug.txt!=null, path=" + mpath);
                FileInputStream fis = null;
                try {
                    StringBuffer sbBuffer = new StringBuffer();
                    String str = null;
                    fis = new FileInputStream(file);
                    byte[] bt = new byte[1];
                    // Reads the whole file one byte at a time into sbBuffer.
                    while (fis.read(bt) != -1) {
                        str = new String(bt);
                        sbBuffer.append(str);
                    }
                    String portalDebug = sbBuffer.toString();
                    // The text is split on '#': the first part is the portal URL and the second
                    // the region key, e.g. "A#B" gives URL A and key B. Text without '#' falls
                    // back to the built-in portal.
                    String portal[] = portalDebug.split("#");
                    if (portal.length < 2) {
                        loadDefaultPortal(context);
                        return;
                    }
                    Log.d("YG", "used sh_debug.txt portalUrl=" + portal[0] + " regionKey=" + portal[1]);

                    // Passes true where loadDefaultPortal passes false.
                    PortalManager.getInstance(context).execute(true, portal[0], portal[1], "1", "JX", AppConfig.getPortalTypes());

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed on every path once it has been opened.
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else {
                Log.d("YG", "sh_debug.txt == null");
                // No debug file, so the built-in portal is used.
                loadDefaultPortal(context);

            }
        } else {
            loadDefaultPortal(context);

        }
    }

    /** The built-in portal, used when no valid sh_debug.txt names another. */
    private static void loadDefaultPortal(Context context) {
        PortalManager.getInstance(context).execute(false, "http://portal.example:8080",
                "jx-0-0", "1", "JX", AppConfig.getPortalTypes());
    }

    @Override
    protected void onStop() {
        // The listener is detached so that no boot-image results arrive while the activity is
        // stopped.
        if (bootImageManager != null) {
            bootImageManager.removeListener(bootImageListener);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the LoginManager singleton so that it no longer holds this activity.
        loginManager.removeStateListener(loginListener);
        appManager.removeActivity(this);
        super.onDestroy();
    }
}
