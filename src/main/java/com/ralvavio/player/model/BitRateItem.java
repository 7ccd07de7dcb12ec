/*
 * Adds a definition level to a rate item's bit rate and link.
 */
package com.ralvavio.player.model;

public class BitRateItem extends RateItem {

	private int definition;

	public int getDefinition() {
		return definition;
	}

	public void setDefinition(int definition) {
		this.definition = definition;
	}
}
