/*
 * Only uploads gathered records once an ICS configuration is in place. initPrtal builds a
 * NetBusiness for the address and requests the configuration with this object as callback, and
 * onSubject stores the reply. upLoad needs both the NetBusiness and the configuration. It names
 * the record's kind by its class's simple name and sends it as Gson JSON. This object is also the
 * upload callback, so the single onFail and onExection serve the configuration request and the
 * uploads alike.
 */
package com.ralvavio.newgatherinformation.gather.face.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvavio.newgatherinformation.bean.IcsConfigBean;
import com.ralvavio.newgatherinformation.gather.utils.MyLog;
import com.ralvavio.newgatherinformation.service.callback.IcsConfigCallBack;
import com.ralvavio.newgatherinformation.service.callback.UpLoadCallBack;
import com.ralvavio.newgatherinformation.service.net.imp.NetBusiness;

/**
 * 信息采集：启动时向ICS请求配置，拿到配置后把采集到的数据（直播、回看、点播、搜索、播放器操作）上传到ICS。
 * 没有ICS地址或配置请求未成功时不上传。
 */
public class ConfigManager implements IcsConfigCallBack, UpLoadCallBack {

	private static final String TAG = "ConfigManager";
	private static ConfigManager instance;

	private NetBusiness netBusiness;
	private IcsConfigBean config;

	/**
	 * Lazily creates one shared instance under the class lock, so concurrent first calls still get
	 * the same object.
	 */
	public static synchronized ConfigManager getInstent(Context context) {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	/**
	 * 设置ICS地址并请求配置
	 */
	public void initPrtal(String icsAddress) {
		// Clearing both first means a new or empty address blocks uploads until a fresh
		// configuration arrives.
		config = null;
		netBusiness = null;
		if (icsAddress == null || icsAddress.isEmpty()) {
			MyLog.i(TAG, "无ICS地址，不采集");
			return;
		}
		netBusiness = new NetBusiness(icsAddress);
		netBusiness.icsConfig(this);
	}

	/**
	 * 上传一条采集数据，user为手机号（游客为admin）
	 */
	public void upLoad(Object record, String user, String token) {
		if (config == null || netBusiness == null) {
			MyLog.i(TAG, "ICS未配置，不上传");
			return;
		}
		// For example, a VODActionBean is sent with type "VODActionBean". A null record throws
		// here.
		netBusiness.upLoad(user, token, record.getClass().getSimpleName(), new Gson().toJson(record), this);
	}

	@Override
	public void onSubject(IcsConfigBean config) {
		this.config = config;
	}

	@Override
	public void onSuccess(String retCode) {
		MyLog.i(TAG, "上传成功");
	}

	@Override
	public void onFail(int retCode) {
		MyLog.e(TAG, "失败:" + retCode);
	}

	@Override
	public void onExection(Exception e) {
		MyLog.e(TAG, "异常:" + e);
	}
}
