/*
 * A mutable holder for one picture ad on screen. It keeps the cancel handle of its request, an
 * animator, the PictureRes bean, a duration and the View showing it.
 */
package com.ralvavio.bean.ad;

import android.animation.Animator;
import android.view.View;

public class ShowAd {

	/**
	 * A string, matching ADManager.cancelReq(String), which hands the handle on to NetAdManager.
	 */
	private String cancelHandler;
	private Animator anim;
	private PictureRes bean;
	private int duration;
	private View view;

	public String getCancelHandler() {
		return cancelHandler;
	}

	public void setCancelHandler(String cancelHandler) {
		this.cancelHandler = cancelHandler;
	}

	public Animator getAnim() {
		return anim;
	}

	public void setAnim(Animator anim) {
		this.anim = anim;
	}

	public PictureRes getBean() {
		return bean;
	}

	public void setBean(PictureRes bean) {
		this.bean = bean;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}
}
