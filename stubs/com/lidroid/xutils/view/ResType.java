// A stand-in for the xUtils library, written for this project.
package com.lidroid.xutils.view;

/** How a @ResInject resource is read. */
public enum ResType {
	String
}
