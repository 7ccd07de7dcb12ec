/*
 * Holds one app update record: numeric version, version name, package name, download address,
 * force-update flag and update description, each filled in by its own setter.
 */
package com.ralvavio.bean;

public class AppUpDateInfo {

	/**
	 * An int, unlike the text appVersionName stored beside it.
	 */
	private int appVersion;
	private String packageName;
	private String appVersionName;
	private String downloadAddr;
	private String forceUpdateFlag;
	private String updateDesc;

	public int getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(int appVersion) {
		this.appVersion = appVersion;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setAppVersionName(String appVersionName) {
		this.appVersionName = appVersionName;
	}

	public String getDownloadAddr() {
		return downloadAddr;
	}

	public void setDownloadAddr(String downloadAddr) {
		this.downloadAddr = downloadAddr;
	}

	public void setForceUpdateFlag(String forceUpdateFlag) {
		this.forceUpdateFlag = forceUpdateFlag;
	}

	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
	}
}
