/*
 * Sets up app-wide services when the process starts and offers helpers the activities call.
 * onCreate initialises the social share service, the image loader, the Baidu map SDK, a location
 * client with its listener, a geofence client and the vibrator, so those fields are ready before
 * any activity runs. Location updates start only when a caller invokes startLocation, which
 * applies the options first. The city and coordinates are static strings shared by every caller.
 * Static hashing helpers turn text into lowercase hex MD5 strings, which the account screens use
 * before sending passwords.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.util.Log;

import com.baidu.location.GeofenceClient;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.ralvavio.formwork.location.LocationRegionListener;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.common.StringUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppContext extends Application {

	/**
	 * Codes returned by getNetworkType, which returns 0 for no network or an unclassified one.
	 */
	public static final int NET_WIFI = 1;
	public static final int NET_MOBILE = 2;
	public static final int NET_CMNET = 3;

	/**
	 * Static and shared by all callers; hasCurrentCity treats both null and empty as "no city".
	 */
	public static String currentCity;

	/**
	 * The string "0.0" marks "no position yet"; hasLocation checks for this exact text.
	 */
	public static String latitude = "0.0";
	public static String longitude = "0.0";

	/**
	 * Created in onCreate, so startLocation must not run before the application has been created.
	 */
	public LocationClient locationClient;
	public LocationRegionListener locationListener;
	public boolean locating = false;
	private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private String coordType = "bd09ll";
	/**
	 * Read by configureLocation each time startLocation runs, so a change only applies on the next
	 * start.
	 */
	public int scanSpan = 6000;

	public GeofenceClient geofenceClient;
	public Vibrator vibrator;

	@Override
	public void onCreate() {
		super.onCreate();
		
		UMServiceFactory.getUMSocialService("com.umeng.share");

		initImageLoader(getApplicationContext());

		/**
		 * 初始化百度地图SDK
		 */
		SDKInitializer.initialize(this);

		/**
		 * 百度地图定位服务
		 */
		locationClient = new LocationClient(getApplicationContext());
		locationListener = new LocationRegionListener(getApplicationContext());
		locationClient.registerLocationListener(locationListener);

		geofenceClient = new GeofenceClient(getApplicationContext());
		vibrator = (Vibrator) getApplicationContext().getSystemService(
				Context.VIBRATOR_SERVICE);
	}

	public void startLocation() {
		// Options are built and set before start so that the client starts with this mode,
		// coordinate type and scan span.
		configureLocation();
		locationClient.start();
	}

	public void stopLocation() {
		if (locationClient != null) {
			locationClient.stop();
		}
	}

	public boolean hasCurrentCity() {
		return !"".equals(currentCity) && (currentCity != null);
	}

	public boolean hasLocation() {
		// String comparison: latitude "31.2" with longitude "0.0" gives false, but "0" or "0.00"
		// would count as a real position.
		return !"0.0".equals(latitude) && !"0.0".equals(longitude);
	}

	private void configureLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(locationMode);
		option.setCoorType(coordType);
		option.setScanSpan(scanSpan);
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);

		locationClient.setLocOption(option);
	}

	/**
	 * 判断是否启用了来电铃声
	 */
	public boolean isRingerNormal() {
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int curRingerMode = audio.getRingerMode();
		// Silent and vibrate modes both give false.
		if (curRingerMode != AudioManager.RINGER_MODE_NORMAL) {
			return false;
		}
		return true;
	}

	/**
	 * 判断是否联网
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return ((info != null) && info.isConnectedOrConnecting());
	}

	/**
	 * 判断Gps是否可用
	 * 
	 * @param context
	 */
	public static boolean isGpsEnabled(Context context) {
		LocationManager lm = ((LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE));
		return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * 获取当前网络类型
	 * 
	 * @return 0：没有网络 1：WIFI网络 2：WAP网络 3：NET网络
	 */
	public int getNetworkType() {
		int netType = 0;
		ConnectivityManager connectivityManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network returns 0.
		if (networkInfo == null) {
			return netType;
		}
		int nType = networkInfo.getType();
		if (nType == ConnectivityManager.TYPE_MOBILE) {
			String extraInfo = networkInfo.getExtraInfo();
			// A mobile network with empty extra info stays 0. Otherwise extra info "CMNET"
			// lowercases to "cmnet" and gives NET_CMNET (3), and any other value gives NET_MOBILE
			// (2).
			if (!StringUtils.isEmpty(extraInfo)) {
				if (extraInfo.toLowerCase().equals("cmnet")) {
					netType = NET_CMNET;
				} else {
					netType = NET_MOBILE;
				}
			}
		} else if (nType == ConnectivityManager.TYPE_WIFI) {
			netType = NET_WIFI;
		}
		return netType;
	}

	/**
	 * 当前系统版本是否不低于指定的API级别
	 * 
	 * @param value
	 */
	public static boolean isSdkVersionAtLeast(int value) {
		return android.os.Build.VERSION.SDK_INT >= value;
	}

	public PackageInfo getPackageInfo() {
		PackageInfo pi = null;

		try {
			pi = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}

		// Never returns null; if the package lookup fails, callers get an empty PackageInfo with
		// default field values.
		return pi == null ? new PackageInfo() : pi;
	}

	/**
	 * Configures the global ImageLoader singleton; onCreate calls it once, before any activity can
	 * load an image.
	 */
	public static void initImageLoader(Context context) {
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				// Quantity threads that will be serving for loading the
				// images
				.threadPoolSize(5)
				// Priority of threads
				.threadPriority(Thread.NORM_PRIORITY + 2)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				// Process the latest queued tasks first
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				// Don't keep several sizes of the same image in memory
				.denyCacheImageMultipleSizesInMemory()
				// Memory cache holding images by weak references
				.memoryCache(new WeakMemoryCache())
				// set the maximum size of memory cache (2MB)
				.memoryCacheSize(2 * 1024 * 1024)
				// available memory 13%
				.memoryCacheSizePercentage(13)
				// set disk cache max size is 50MB
				.diskCacheSize(50 * 1024 * 1024)
				// Maximum number of cache files on the hard disk
				.diskCacheFileCount(100)
				// default display options
				.defaultDisplayImageOptions(defaultOptions)
				// Need to set this option, if there is a desire for debugging
				// uil log
				.writeDebugLogs().build();

		ImageLoader.getInstance().init(config);
	}

	public String getSaltedMd5(String username, String passwordWithSalt) throws NoSuchAlgorithmException{
		// Hashes the hex MD5 of the username with the salted password appended, then hashes that
		// string again and returns the hex result.
		return getMD5(getMD5(username) + passwordWithSalt);
	}
	
	public static String getMD5(String str) {
		Log.e("getMD5", "getMD5");
		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
			md5.update(str.getBytes("utf-8"));
			return toHex(md5.digest());
		} catch (NoSuchAlgorithmException nsa) {
			nsa.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Lowercase digits, so hashes always come out in lowercase hex.
	 */
	static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static String toHex(byte[] buffer) {
		StringBuilder sb = new StringBuilder(buffer.length * 2);
		// Runs for 16 bytes, the length of an MD5 digest, and writes two characters per byte,
		// giving 32.
		for (int i = 0; i < 16; i++) {
			// The shift sign-extends a negative byte, so the mask keeps only the nibble. For
			// example, byte 0xAB (-85) yields 'a' then 'b'.
			sb.append(HEX_DIGITS[(buffer[i] >>> 4) & 0x0f]);
			sb.append(HEX_DIGITS[buffer[i] & 0x0f]);
		}
		return sb.toString();
	}

}
