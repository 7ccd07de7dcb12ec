/*
 * A serializable set of portal addresses (portalU, portalEPG, portalVOD, portalAD, portalT and
 * portalICS) plus a VOD switch, a region key and a terminal type. Most fields can be both read and
 * set.
 */
package com.ralvavio.bean.portalconfig;

import java.io.Serializable;

public class PortalAddress implements Serializable {

	private String portalU;
	private String portalEPG;
	private String portalVOD;
	private String portalAD;
	/**
	 * Can be set, but this class gives no getter for it.
	 */
	private String portalT;
	private String portalICS;
	/**
	 * Text with a getter only, so any on/off meaning is left to the code that reads it.
	 */
	private String vodSwitch;
	private String regionKey;
	private String terminalType;

	public String getPortalU() {
		return portalU;
	}

	public void setPortalU(String portalU) {
		this.portalU = portalU;
	}

	public String getPortalEPG() {
		return portalEPG;
	}

	public void setPortalEPG(String portalEPG) {
		this.portalEPG = portalEPG;
	}

	public String getPortalVOD() {
		return portalVOD;
	}

	public void setPortalVOD(String portalVOD) {
		this.portalVOD = portalVOD;
	}

	public String getPortalAD() {
		return portalAD;
	}

	public void setPortalAD(String portalAD) {
		this.portalAD = portalAD;
	}

	public void setPortalT(String portalT) {
		this.portalT = portalT;
	}

	public String getPortalICS() {
		return portalICS;
	}

	public void setPortalICS(String portalICS) {
		this.portalICS = portalICS;
	}

	public String getVodSwitch() {
		return vodSwitch;
	}

	public String getRegionKey() {
		return regionKey;
	}

	public void setRegionKey(String regionKey) {
		this.regionKey = regionKey;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
}
