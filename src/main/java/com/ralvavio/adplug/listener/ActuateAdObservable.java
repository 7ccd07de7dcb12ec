package com.ralvavio.adplug.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives the ad plugin: start or erase the ad of a position flag (AdPosCode), pause and resume it,
 * ask its link. The ad reports back to the listener set with setADInfoListener.
 */
public class ActuateAdObservable {

	private final List<ActuateAdObserver> listeners = new CopyOnWriteArrayList<ActuateAdObserver>();

	private static final ActuateAdObservable instance = new ActuateAdObservable();

	private ADInfoListener adInfoListener;

	public static ActuateAdObservable getInstance() {
		return instance;
	}

	public void setADInfoListener(ADInfoListener listener) {
		adInfoListener = listener;
	}

	public void registerObserver(ActuateAdObserver observer) {
		if (!listeners.contains(observer)) {
			listeners.add(observer);
		}
	}

	public void unregisterObserver(ActuateAdObserver observer) {
		listeners.remove(observer);
	}

	public void startAD(int flag, String assetID, String assetName, String type) {
		for (ActuateAdObserver o : listeners) {
			o.startAD(flag, assetID, assetName, type, adInfoListener);
		}
	}

	public void erasureAD(int flag) {
		for (ActuateAdObserver o : listeners) {
			o.erasureAD(flag);
		}
	}

	public void onBack(int point) {
		for (ActuateAdObserver o : listeners) {
			o.onBack(point);
		}
	}

	public void onPauseAD() {
		for (ActuateAdObserver o : listeners) {
			o.onPauseAD();
		}
	}

	public void onGetUrlLink(int flag) {
		for (ActuateAdObserver o : listeners) {
			o.onGetUrlLink(flag);
		}
	}
}
