package com.ralvavio.service.net.impl;

import com.ralvavio.service.callback.ad.GetAdInfoListener;
import com.ralvavio.service.callback.ad.GetUserGroupListener;

/**
 * Base for the ad portal client. Its address, region, token and device fields are static, so all
 * instances share them, and unset strings stay null.
 */
public abstract class INetAdManager {
    
	/**
	 * 布局分组ID
	 */
	 public static String GROUPID;
	/**
	 * 广告后台地址
	 */
	 public static String ADPORTAL_ADDRESS;
	/**
	 * 用户所在地区
	 */
	 public static String PORTAL_REGIONID; 
	/** 
	 * 终端类型
	 */
	 public static String TERMINAL_TYPE; 
	/**
	 * 用户登录token
	 */
	 public static String USER_TOKEN; 
	/**
	 * 用户设备ID
	 */
	 public static String USER_DEVID;
	/**
	 * 用户设备类型
	 */
	 public static String USER_DEVTYPE;
	/**
	 * 用户设备宽度
	 */
	 public static String USER_SCREENWIDTH;
	/**
	 * 用户设备高度
	 */
	 public static String USER_SCREENHEIGHT;

	 
	 /**
	  * The device type names are plain instance fields rather than constants, so each instance
	  * holds its own reassignable copy.
	  */
	 public String APHONE ="APHONE";
	 public String APAD ="APAD";
	 public String ASTB ="ASTB";
	 public String ATV ="ATV";
	 public String IPHONE ="IPHONE";
	 public String IPAD ="IPAD"; 
	/**
	 * 门户类型
	 */
     public static final String PORTAL_TYPE = "/ADPORTAL";
     /**
      * Holds the same value as INetSystemManager.decollator, declared separately here.
      */
     public static final String decollator="/";

   
	/**
	 * 对广告的门户服务信息初始化
	 * @param adserver
	 * @param regionID
	 * @param devType
	 * @return
	 */
	public abstract boolean initAD(String adserver, String regionID, String devType);
    
	/**
	 * 设置布局分组ID
	 * @param groupId
	 */
	public abstract void setGroupID(String groupId);

	/**
	 * 获取布局分组ID
	 * @return
	 */
	public abstract String getGroupID();
	
	/**
	 * 设置登录用户的token
	 * @param token
	 */
	public abstract void setADToken(String token);
	/**
	 * 设置用户设备ID
	 * @param devId
	 */
	public abstract void setDevID(String devId);
	
	/**
	 * 设置用户设备类型
	 * @param devType
	 */
	public abstract void setDevType(String devType);
	
	/**
	 * 设置用户设备宽高
	 * @param screenWidth
	 * @param screenHeight
	 */
	public abstract void setWidthAndHeight(int screenWidth, int screenHeight);
	
	/**
	 * 用户配置广告获取
	 * @param groupid
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getUserGroup(String groupid, int connTimeout,
			int soTimeout, GetUserGroupListener listener);
	/**
	 * 广告内容获取
	 * @param groupid
	 * @param positionId
	 * @param token
	 * @param extraParam
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getAdInfo(String groupid, String positionId, String token,
			String extraParam, int connTimeout, int soTimeout, GetAdInfoListener listener);
	/**
	 * 取消全部
	 */
	public abstract void cancelAllReq();
	/**
	 * 取消单个
	 * @param TAG
	 * @return
	 */
	public abstract boolean cancelReq(String TAG);
}
