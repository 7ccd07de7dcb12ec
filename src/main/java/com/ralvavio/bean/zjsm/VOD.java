/*
 * A serializable video-on-demand title. It holds identity and type, artwork, a play link and a
 * play path, a break point and duration, ownership and a deadline, praise, degrade and play
 * counts, the last-played episode, and descriptive text such as cast, year and intro. The
 * seriesList holds a VodSeriesList item for each entry of a series. Only a handful of fields have
 * setters, so most values are read as they arrived.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;
import java.util.List;

public class VOD implements Serializable {

	private String contentID;
	private String name;
	/**
	 * An int type, unlike the text types of MenueConfig and SlideShow.
	 */
	private int type;
	private String imageLink;
	/**
	 * Each VodSeriesList item carries its own break point, duration and ownership. The list is
	 * null until it is filled, and toString prints it through the list's own toString.
	 */
	private List<VodSeriesList> seriesList;
	/**
	 * The price as text, in the same form as VodBuy's amount.
	 */
	private String amount;
	private String rootCategory;
	private String playLink;
	/**
	 * Kept separate from playLink; the path can be set, while playLink can only be read.
	 */
	private String playPath;
	/**
	 * An int break point that can be set, unlike duration next to it, which can only be read.
	 */
	private int breakPoint;
	private int duration;
	private String deadline;
	/**
	 * Read through getIsOwn; there is no setter.
	 */
	private boolean isOwn;
	private String playTime;
	/**
	 * Counts are kept as strings. The praise and degrade counts can be set, while the play count
	 * can only be read.
	 */
	private String praiseCount;
	private String degradeCount;
	private String playCount;
	/**
	 * The last-played episode and its title are read-only text.
	 */
	private String lastPlayEpisode;
	private String lastEpisodeTitle;
	private String actor;
	private String director;
	private String releaseYear;
	private String category;
	private String country;
	private String language;
	private String intro;

	public String getContentID() {
		return contentID;
	}

	public void setContentID(String contentID) {
		this.contentID = contentID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImageLink() {
		return imageLink;
	}

	public List<VodSeriesList> getSeriesList() {
		return seriesList;
	}

	public String getAmount() {
		return amount;
	}

	public String getRootCategory() {
		return rootCategory;
	}

	public String getPlayLink() {
		return playLink;
	}

	public String getPlayPath() {
		return playPath;
	}

	public void setPlayPath(String playPath) {
		this.playPath = playPath;
	}

	public int getBreakPoint() {
		return breakPoint;
	}

	public void setBreakPoint(int breakPoint) {
		this.breakPoint = breakPoint;
	}

	public int getDuration() {
		return duration;
	}

	public String getDeadline() {
		return deadline;
	}

	public boolean getIsOwn() {
		return isOwn;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	public String getDegradeCount() {
		return degradeCount;
	}

	public void setDegradeCount(String degradeCount) {
		this.degradeCount = degradeCount;
	}

	public String getPlayCount() {
		return playCount;
	}

	public String getLastPlayEpisode() {
		return lastPlayEpisode;
	}

	public String getLastEpisodeTitle() {
		return lastEpisodeTitle;
	}

	public String getActor() {
		return actor;
	}

	public String getDirector() {
		return director;
	}

	public String getReleaseYear() {
		return releaseYear;
	}

	public String getCategory() {
		return category;
	}

	public String getCountry() {
		return country;
	}

	public String getLanguage() {
		return language;
	}

	public String getIntro() {
		return intro;
	}

	// VodMenuDataListener and VodEpgListener compare toString texts to see whether reloaded
	// data changed, so the text covers every field.
	@Override
	public String toString() {
		return "VOD [contentID=" + contentID + ", name=" + name + ", type=" + type
				+ ", imageLink=" + imageLink + ", seriesList=" + seriesList + ", amount=" + amount
				+ ", rootCategory=" + rootCategory + ", playLink=" + playLink
				+ ", playPath=" + playPath + ", breakPoint=" + breakPoint + ", duration=" + duration
				+ ", deadline=" + deadline + ", isOwn=" + isOwn + ", playTime=" + playTime
				+ ", praiseCount=" + praiseCount + ", degradeCount=" + degradeCount
				+ ", playCount=" + playCount + ", lastPlayEpisode=" + lastPlayEpisode
				+ ", lastEpisodeTitle=" + lastEpisodeTitle + ", actor=" + actor
				+ ", director=" + director + ", releaseYear=" + releaseYear
				+ ", category=" + category + ", country=" + country + ", language=" + language
				+ ", intro=" + intro + "]";
	}
}
