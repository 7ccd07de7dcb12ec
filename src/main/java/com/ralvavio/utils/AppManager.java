package com.ralvavio.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: screens add themselves when created and remove themselves when
 * destroyed; exiting the app finishes every screen still open and ends the app's process.
 */
public class AppManager {

	private static final AppManager instance = new AppManager();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishActivity(Activity activity) {
		removeActivity(activity);
		activity.finish();
	}

	/** The screen added last, or null. */
	public Activity getCurrentActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}

	/** Finishes every screen on the stack, then ends the app's own process. */
	public void exitApp(Context context) {
		List<Activity> open = new ArrayList<Activity>(activities);
		activities.clear();
		for (Activity activity : open) {
			activity.finish();
		}
		Process.killProcess(Process.myPid());
	}

	public void exit(Context context) {
		exitApp(context);
	}
}
