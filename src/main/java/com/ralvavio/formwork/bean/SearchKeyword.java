/*
 * Holds one search keyword's name, display index, and hot and history flags; the keyword adapter
 * reads the name, index and history flag.
 */
package com.ralvavio.formwork.bean;

public class SearchKeyword {

	private String name;
	private int index;
	private boolean hot;
	private boolean history;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setHot(boolean hot) {
		this.hot = hot;
	}

	public boolean isHistory() {
		return history;
	}

	public void setHistory(boolean history) {
		this.history = history;
	}
}
