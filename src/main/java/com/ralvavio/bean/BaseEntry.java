/*
 * A generic reply envelope carrying a status code, a payload of type T and a total count.
 */
package com.ralvavio.bean;

public class BaseEntry<T> {

	private int retStatus;
	private T retDatas;
	/**
	 * Stored apart from the payload, so it need not equal the number of items the payload holds.
	 */
	private int total;

	public int getRetStatus() {
		return retStatus;
	}

	public void setRetStatus(int retStatus) {
		this.retStatus = retStatus;
	}

	public T getRetDatas() {
		return retDatas;
	}

	public void setRetDatas(T retDatas) {
		this.retDatas = retDatas;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
