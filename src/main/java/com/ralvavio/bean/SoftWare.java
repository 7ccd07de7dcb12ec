/*
 * A serializable software release record, read only: package name, numeric version code and
 * version name, download link, force-upgrade version as text, and update notes.
 */
package com.ralvavio.bean;

import java.io.Serializable;

public class SoftWare implements Serializable {

	private String packageName;
	private int versionCode;
	private String versionName;
	private String downloadLink;
	private String forceUpgradeVersion;
	private String updateInfo;

	public String getPackageName() {
		return packageName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public String getForceUpgradeVersion() {
		return forceUpgradeVersion;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}
}
