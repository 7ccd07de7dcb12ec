/*
 * An on-demand viewing record. By default Gson leaves unset string fields out of the upload, while
 * DURATION always appears, as 0 if unset.
 */
package com.ralvavio.newgatherinformation.bean;

public class VODActionBean {

	private String PROGNAME;
	private String PROGNT;
	private String SWT;
	private int DURATION;

	public void setPROGNAME(String PROGNAME) {
		this.PROGNAME = PROGNAME;
	}

	public void setPROGNT(String PROGNT) {
		this.PROGNT = PROGNT;
	}

	public void setSWT(String SWT) {
		this.SWT = SWT;
	}

	public void setDURATION(int DURATION) {
		this.DURATION = DURATION;
	}
}
