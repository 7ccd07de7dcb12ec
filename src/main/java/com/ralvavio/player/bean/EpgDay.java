package com.ralvavio.player.bean;

/**
 * A guide day with the date its play records are filed under.
 */
public class EpgDay extends EpgItem {

	private String recordDate;

	public String getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}
}
