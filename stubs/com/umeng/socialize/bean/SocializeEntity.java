// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.bean;

/** The share state a post ends with; nothing is shared here, so it holds nothing. */
public class SocializeEntity {
}
