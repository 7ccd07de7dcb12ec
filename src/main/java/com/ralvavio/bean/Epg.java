/*
 * A programme-guide entry for one event on a channel. It holds an id and name, a date, start and
 * end time texts, play and image links, the channel's numeric service ID and name, a break point,
 * an event flag, an int flag and a play time.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * Serializable, because ReserveRemind passes an entry as the "epg" extra of the Intent it starts.
 */
public class Epg implements Serializable {

	/**
	 * ReserveRemind uses this as the key of its reminded set, so two entries with the same id get
	 * a single reminder per run.
	 */
	private String id;
	private String eventName;
	private String date;
	/**
	 * Text that ReserveRemind parses with the pattern yyyy-MM-dd HH:mm:ss, together with endTime,
	 * to decide whether the programme is airing now.
	 */
	private String startTime;
	private String endTime;
	private String playLink;
	private String imageLink;
	private int serviceID;
	private String serviceName;
	/**
	 * Text here, while VOD keeps its break point as an int.
	 */
	private String breakPoint;
	private String eventFlag;
	private int flag;
	private String playTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getDate() {
		return date;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public int getServiceID() {
		return serviceID;
	}

	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getBreakPoint() {
		return breakPoint;
	}

	public void setBreakPoint(String breakPoint) {
		this.breakPoint = breakPoint;
	}

	public String getEventFlag() {
		return eventFlag;
	}

	public int getFlag() {
		return flag;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	// VodMenuDataListener and VodEpgListener compare toString texts to see whether reloaded
	// data changed, so the text covers every field.
	@Override
	public String toString() {
		return "Epg [id=" + id + ", eventName=" + eventName + ", date=" + date
				+ ", startTime=" + startTime + ", endTime=" + endTime + ", playLink=" + playLink
				+ ", imageLink=" + imageLink + ", serviceID=" + serviceID
				+ ", serviceName=" + serviceName + ", breakPoint=" + breakPoint
				+ ", eventFlag=" + eventFlag + ", flag=" + flag + ", playTime=" + playTime + "]";
	}
}
