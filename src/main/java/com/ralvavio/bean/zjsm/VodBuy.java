/*
 * A purchase option: amount and days, both read-only text.
 */
package com.ralvavio.bean.zjsm;

public class VodBuy {

	private String amount;
	private String days;

	public String getAmount() {
		return amount;
	}

	public String getDays() {
		return days;
	}
}
