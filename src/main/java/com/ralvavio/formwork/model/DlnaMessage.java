package com.ralvavio.formwork.model;

/**
 * A message between the phone and the set-top box. type: DLNAPLAY_LIVE (a channel by name),
 * DLNAPLAY_EVENT (a lookback programme by name, start and end), DLNAPLAY_VOD (contentId, path),
 * DLNAPLAY_PAUSE (a channel shifted to breakPoint at timestamp), DLNAPLAY_REQUEST (asks the box
 * what it plays). breakPoint in seconds, timestamp in ms, -1 when unknown.
 */
public class DlnaMessage {

	private String type;
	private String name;
	private String contentId;
	private String path;
	private String startTime;
	private String endTime;
	private int breakPoint = -1;
	private long timestamp = -1;

	public DlnaMessage(String type) {
		this.type = type;
	}

	private DlnaMessage() {
	}

	public String getType() { return type; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getContentId() { return contentId; }
	public void setContentId(String contentId) { this.contentId = contentId; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }
	public int getBreakPoint() { return breakPoint; }
	public void setBreakPoint(int breakPoint) { this.breakPoint = breakPoint; }
	public long getTimestamp() { return timestamp; }
	public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

	@Override
	public String toString() {
		return type + " " + name;
	}
}
