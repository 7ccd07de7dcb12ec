// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.BaseShareContent;

import java.util.HashMap;
import java.util.Map;

/**
 * The share state of one service: the latest content set on it of each kind.
 */
public class SocializeEntity {

	public final String descriptor;
	public final Map<Class<?>, BaseShareContent> shareMedia = new HashMap<Class<?>, BaseShareContent>();

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
