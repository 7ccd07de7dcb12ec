/*
 * A channel reference, read only: a numeric service ID and a name.
 */
package com.ralvavio.bean;

public class HotChannel {

	private int serviceID;
	private String serviceName;

	public int getServiceID() {
		return serviceID;
	}

	public String getServiceName() {
		return serviceName;
	}
}
