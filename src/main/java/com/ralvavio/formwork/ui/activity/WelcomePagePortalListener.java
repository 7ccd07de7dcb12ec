/*
 * Runs when the portal configuration arrives on the welcome screen. It copies switches into
 * AppConfig and starts the ad service when an ad address is present. Only when both the EPG and
 * user portal addresses exist does it set up the system, user, VOD and info-gathering services. It
 * then starts location, local data, auto login, the region request, player setup, the channel
 * update and time sync. Missing addresses and a failed portal request both end in the same exit
 * dialog, shown only while the activity is not finishing.
 */
package com.ralvavio.formwork.ui.activity;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.newgatherinformation.gather.face.impl.ConfigManager;
import com.ralvavio.player.callback.PlayManager;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.ad.NetAdManager;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.ChannelStore;
import com.zero.tools.debug.Logs;

class WelcomePagePortalListener implements PortalManager.ProtalConfigChangeListener {

	final WelcomePageActivity activity;
	
	WelcomePagePortalListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(PortalAddress portalAddress) {
		
		String authEpg = portalAddress.getPortalEPG();
		String portalUrl = portalAddress.getPortalU();
		String portalVod = portalAddress.getPortalVOD();
		String portalGatherInfo = portalAddress.getPortalICS();
		String portalAD = portalAddress.getPortalAD();
		//取出是否开启vod快开开关
		String vodSwitch = portalAddress.getVodSwitch();
		//close 表示关闭此功能
		if(vodSwitch!=null&&!vodSwitch.isEmpty()){
			// Only the exact value close changes the switch; any other value, including null or
			// empty, leaves AppConfig.vodSwitchEnabled as it was.
			if(vodSwitch.equals("close")){
				AppConfig.vodSwitchEnabled = false;
			}
		}
		//根据portal配置是否开启AD
		if(portalAD != null && !"".equals(portalAD)){
			// A non-empty ad address also sets portalDebugEnabled; a null or empty one leaves both
			// that flag and the ad service untouched.
			AppConfig.portalDebugEnabled = true;
			NetAdManager.getInstance(activity.context).initAD(portalAD,portalAddress.getTerminalType(),portalAddress.getRegionKey());
		}
		Logs.i(portalAddress.toString());
		// Only the EPG and user portal addresses gate this branch; portalVod and portalGatherInfo
		// are passed on as they are, even when null.
		if (authEpg != null && portalUrl != null) {
			NetSystemManager.getInstance(activity.context).init(authEpg,portalAddress.getRegionKey(),portalAddress.getTerminalType());
			NetUserManager.getInstance(activity.context).setPortalUrl(portalUrl);
			NetVODManager.getInstance(activity.context).init(portalVod,portalAddress.getRegionKey(),portalAddress.getTerminalType());
			//初始化信息采集
			ConfigManager.getInstent(activity.context).initPrtal(portalGatherInfo);
			//进行定位
			if (AppConfig.testEnabled) {
				AppContext app = (AppContext) activity.getApplication();
				
				// 定位时间间隔 6秒钟
				app.scanSpan = 6000;
				app.startLocation();
				
			}else {
				// Outside test mode no location starts, and currentCity is reset instead.
				AppContext.currentCity = "";
			}
			//加载数据
			activity.initLocalData(activity.context);
			activity.loginManager.autoLogin();
			activity.requestRegion(true);
			//播放器初始化
			PlayManager.getInstance(activity.context).init();
			PlayManager.getInstance(activity.context).load();
			//频道信息
			ChannelStore.getInstance(activity.context).update(-1
					, 0 ,null);
			TimeUtil.syncTime(activity.context);			
		}else {
			if (activity.context != null) {
				String msg = activity.context.getResources().getString(R.string.portal_msg);
				String ok = activity.context.getResources().getString(R.string.portal_ok);
				String cancel = activity.context.getResources().getString(R.string.portal_cancel);
				// The dialog is skipped once the activity is finishing, so it does not attach to a
				// closing window.
				if (!activity.isFinishing()) {
					activity.showExitDialog(msg, cancel, ok, false);
				}
			}
		}
	}

	@Override
	public void onFail(String retCode) {
		if (activity.context != null) {
			String msg = activity.context.getResources().getString(R.string.portal_msg);
			String ok = activity.context.getResources().getString(R.string.portal_ok);
			String cancel = activity.context.getResources().getString(R.string.portal_cancel);
			if (!activity.isFinishing()) {
				activity.showExitDialog(msg, cancel, ok, false);
			}
		}
	}
	
}
