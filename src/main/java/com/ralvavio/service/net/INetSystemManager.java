package com.ralvavio.service.net;

import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetConfigListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSlideShowListListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.UpGradeListener;

/**
 * Base for the portal client. Address, region, token, time offset and terminal type are static, so
 * every instance and subclass shares one set of values. Until they are assigned, the strings are
 * null and DIFF_TIME is 0.
 */
public abstract class INetSystemManager {
	/**
	 * 门户地址
	 */
	public static String PORTAL_ADDRESS;
	/**
	 * 用户所在地区
	 */
	public static String PORTAL_REGIONID;
	/**
	 * 用户登录后的token信息
	 */
	public static String TOKEN; 
	/**
	 * 门户类型
	 */
    protected final String PORTAL_TYPE = "/EPGPORTAL";
    /**
     * 用户时间与服务器时间的时间差
     */
    public static long DIFF_TIME; 
    /**
     * 终端类型
     */
    public static String TERMINAL_TYPE;
    
    /**
     * Public and static, unlike PORTAL_TYPE, which is a protected instance field.
     */
    public static final String decollator="/";
	/**
	 * 获取当前版本信息
	 * 
	 * @param currentVersion
	 *            当前版本号
	 * @param uptype
	 *            升级包类型
	 * @param deviceType
	 *            当前设备类型
	 * @param adaptive
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getSoftWareInfo(String currentVersion, String uptype,
			String deviceType, String adaptive, int connTimeout, int soTimeout,
			UpGradeListener listener);

	/**
	 * 获取平台的配置信息
	 * 
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getCongifg(int connTimeout, int soTimeout,
			GetConfigListener listener);

	/**
	 * 获取当前系统时间
	 * 
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getSystemTime(int connTimeout, int soTimeout,
			GetSystemTimeListener listener);

	/**
	 * 获取当前热点频道
	 * 
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getHotChannelList(int connTimeout, int soTimeout,
			GetHotChannelListener listener);

	/**
	 * 获取幻灯片的信息
	 * 
	 * @param posID
	 *            幻灯片的广告位ID
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getSlideShowList(String posID, int connTimeout,
			int soTimeout, GetSlideShowListListener listener);

	/**
	 * 获取所有广告位的广告信息
	 * 
	 * @param prgcode
	 *            获取某一个频道的所有广告位的信息
	 * @param connTimeout
	 * @param soTimeout
	 * @param listener
	 */
	public abstract void getAdList(String prgcode, int connTimeout,
			int soTimeout, GetAdListListener listener);

	/**
	 * 对门户服务信息初始化
	 * 
	 * @param serverAddress
	 * @param regionID
	 * @param terminalType
	 */
	public abstract boolean init(String serverAddress, String regionID,
			String terminalType);
	/**
	 * 设置用户Token
	 * @param token
	 */
	public abstract void setToken(String token);

	/**
	 * 取消全部网络请求
	 */
	public abstract void cancelReq();
	
	/**
	 * Cancels only the request filed under TAG and returns a boolean outcome, unlike the
	 * no-argument cancelReq.
	 */
	public abstract boolean cancelReq(String TAG);
}
