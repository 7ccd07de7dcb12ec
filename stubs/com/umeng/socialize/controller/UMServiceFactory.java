// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/** One service per descriptor. */
public class UMServiceFactory {

	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		UMSocialService service = services.get(descriptor);
		if (service == null) {
			service = new UMSocialService(descriptor);
			services.put(descriptor, service);
		}
		return service;
	}
}
