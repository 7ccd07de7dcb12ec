// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
