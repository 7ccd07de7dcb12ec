/*
 * Resolves portal addresses and passes them to a registered ProtalConfigChangeListener. The
 * current execute configures NetPortalConfigManager, then GetPortal asks for the project version,
 * compares it with the one saved in the SETTINGCONFIG preferences and clears the cache when it
 * differs. getProjectList then fetches the address list, reports it, and outside debug mode stores
 * it through BeanManager. The deprecated execute reads defaults from the bundled portal.properties
 * asset and can instead report one address for every portal type with no request. The listener
 * must be set before execute for results to be seen.
 */
package com.ralvavio.service.portalconfig;

import android.content.Context;
import android.util.Log;

import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.service.portalconfig.callback.GetProjectListLisenter;
import com.ralvavio.service.portalconfig.callback.GetProjectVersionListener;
import com.ralvavio.service.portalconfig.net.impl.NetPortalConfigManager;
import com.ralvavio.utils.portalconfig.BeanManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PortalManager {
	final Context mContext;
	final String TAG = "PortalManager.java";
	boolean isDebug;
	/**
	 * Both values are passed to every request made here.
	 */
	private static final int soTimeout = 3000;	private static final int conTimeout = 3000;
	private static final String VERSION_KEY = "version";

	/** 单例 */
	private static volatile PortalManager mInstance = null;
	/** 网络请求对象 */
	NetPortalConfigManager mNetPortalConfigManager;
	String[] filter;
	ProtalConfigChangeListener protalConfigChange;
	
	static final String[] PROTAL_TYPE_KEY = { 
		"UPORTAL"
		,"EPGPORTAL"
		,"VODPORTAL"
		,"ADPORTAL"
		,"TPORTAL"
		,"ICS"
		,"VODSWITCH"
		};
	
	public PortalManager(Context context) {
		mContext = context;
		if(mNetPortalConfigManager ==null)
			mNetPortalConfigManager = NetPortalConfigManager.getInstance(context);
	}

	/**
	 * Synchronized so concurrent first calls build one instance; later Context arguments are
	 * ignored.
	 */
	public synchronized static PortalManager getInstance(Context c) {
		if (null == mInstance)
			mInstance = new PortalManager(c);
		return mInstance;
	}

	@Deprecated
	public void execute(boolean isLiveEnv ,String portal_address, String version_url,String[] protalTypes){
		this.filter = protalTypes;
		Properties p = new Properties();
		try {
			// The stream is closed even if loading fails, and any IOException is rethrown
			// unchecked.
			InputStream in = mContext.getResources().getAssets().open("portal.properties");
			try {
				p.load(in);
			} finally {
				in.close();
			}
			String default_portalAddress = p.getProperty("portal_address");
			String default_regionID = p.getProperty("portal_regionid");
			String default_terminal_type = p.getProperty("terminal_type");
			
			// A null or empty address falls back to the properties default and turns debug off;
			// any given address is treated as a debug address.
			if(portal_address==null || portal_address.isEmpty()){//使用默认地址
				portal_address = default_portalAddress;
				isDebug= false;
			}else{//调试地址
				Log.e(getClass().getSimpleName(),"start debug model"+portal_address);
				isDebug = true;
			}
			
			mNetPortalConfigManager.initPortalConfig(portal_address, default_terminal_type);
			// Outside the live path, one address serves every portal type and the listener is
			// called at once.
			if(isLiveEnv){
				GetPortal(true, version_url, default_terminal_type);
			}else{
				PortalAddress portalAddress = new PortalAddress();
					portalAddress.setPortalU(portal_address);
					portalAddress.setPortalEPG(portal_address);
					portalAddress.setPortalVOD(portal_address);
					portalAddress.setPortalT(portal_address);
					portalAddress.setPortalAD(portal_address);
					portalAddress.setPortalICS(portal_address);
					portalAddress.setRegionKey(default_regionID);
					portalAddress.setTerminalType(default_terminal_type);
				if(protalConfigChange!=null)
					protalConfigChange.onSuccess(portalAddress);
			}
		} catch (IOException e) {
			throw new RuntimeException("init portal exception,"+e.getLocalizedMessage());
		}
	}
	
	/**
	 * Portal开始初始化
	 * 
	 * @param isDebug
	 *            是否调试模式
	 * @param portal_address
	 *            portal_address url地址
	 * @param version_url
	 *            version_url url地址
	 * @param protalTypes 
	 *            portal类型过滤
	 */
	public void execute(boolean isDebug ,String portal_address, String version_url,String terminal_type,String defaultRegionID,String[] protalTypes){
		this.filter = protalTypes;
		this.isDebug = isDebug;
		if(isDebug){
			Log.e(getClass().getSimpleName(),"start debug model"+portal_address);
		}else{
			Log.i(getClass().getSimpleName(),"portal config:"+portal_address);
		}
		
		// Configuration is set before GetPortal issues requests on the same manager.
		mNetPortalConfigManager.initPortalConfig(portal_address, terminal_type);
		GetPortal(true, version_url, terminal_type);		
	}
	
	/**
	 * 获取Portal
	 */
	final void GetPortal(boolean isLiveEnv,final String version_url,final String terminal_type){
		// isLiveEnv is not read here; the flag passed on to getProjectList comes from the version
		// comparison instead.
		mNetPortalConfigManager.getProjectVersion(soTimeout, conTimeout, new GetProjectVersionListener() {
			
			@Override
			public void onSuccess(String arg0) {
				String oldVersion = mContext.getSharedPreferences("SETTINGCONFIG",Context.MODE_PRIVATE).getString(VERSION_KEY, "");
				
				// On a first run the stored version is "", so any non-empty version differs,
				// clearing the cache and passing true.
				if(!oldVersion.equals(arg0)){
					clearCache(mContext);
					// The new version is committed before the list is fetched, so a later list
					// failure still leaves it recorded.
					mContext.getSharedPreferences("SETTINGCONFIG",Context.MODE_PRIVATE).edit().putString(VERSION_KEY, arg0).commit();
					getProjectList(true, version_url, terminal_type);
				}else{
					getProjectList(false, version_url, terminal_type);
				}
			}
			
			@Override
			public void onPrepare(int arg0) {
				
			}
			
			@Override
			public void onFail(int arg0) {
				// A failed version lookup still fetches the list, but with false so the existing
				// cache is kept.
				getProjectList(false, version_url, terminal_type);
			}
			
			@Override
			public void onExection(Exception arg0) {
				getProjectList(false, version_url, terminal_type);
			}
		});
	}
	
	/**
	 * 获取配置文件列表
	 */
	final void getProjectList(final boolean isLiveEnv,final String version_url,final String terminal_type){
		mNetPortalConfigManager.getProjectList(version_url, soTimeout, conTimeout, new GetProjectListLisenter() {
			@Override
			public void onSuccess(PortalAddress arg0) {
				// The listener hears the result before any caching; in debug mode that is all that
				// happens.
				if(protalConfigChange!=null)
					protalConfigChange.onSuccess(arg0);
				
				if(isDebug)
					return; //在debug模式下, 不存储文件
				
				String path = BeanManager.getPath(mContext);
				String name = BeanManager.getName();
				//对象序列化
				Object obj = BeanManager.readObj(path, name);
				// With no cached object and no new version, the bundled asset is copied first. The
				// fresh result is saved only if that copy fails.
				if(obj==null && !isLiveEnv){
					if(!BeanManager.copyFile(mContext, "ProjectListaa.mlf", path+name)){
						BeanManager.saveObj(arg0, path, name);
					}
				}else if(isLiveEnv){
					// When the version changed, the fresh result replaces whatever was cached.
					BeanManager.saveObj(arg0, path, name);
				}
			}
			
			@Override
			public void onFail(int arg0) {
				// Failure codes reach the listener as strings, and exceptions as their localized
				// message.
				if(protalConfigChange!=null)
					protalConfigChange.onFail(arg0+"");
			}
			
			@Override
			public void onExection(Exception arg0) {
				if(protalConfigChange!=null)
					protalConfigChange.onFail(arg0.getLocalizedMessage());
			}
			
			@Override
			public void onPrepare(int arg0) {
				
			}
		});
	}

	public ProtalConfigChangeListener getProtalConfigChange() {
		return protalConfigChange;
	}

	public void setProtalConfigChange(ProtalConfigChangeListener protalConfigChange) {
		this.protalConfigChange = protalConfigChange;
	}
	
	public interface ProtalConfigChangeListener{
		void onSuccess(PortalAddress result);
		void onFail(String message);
	}
	
	/**
	 * Removes both the saved version and the serialized portal object, so the next version check
	 * sees an empty cache.
	 */
	final void clearCache(Context context){
		context.getSharedPreferences("SETTINGCONFIG",Context.MODE_PRIVATE).edit().remove(VERSION_KEY).commit();
		BeanManager.deleteObj(BeanManager.getPath(context), BeanManager.getName());
	}
}
