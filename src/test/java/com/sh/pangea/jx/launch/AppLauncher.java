package com.sh.pangea.jx.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.sh.pangea.box.SetTopBox;
import com.sh.pangea.portal.PortalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The host's part of a start, under Robolectric: the manifest's Application is created by the
 * runner, then this launcher starts the MAIN/LAUNCHER activity, lets the main looper run, follows
 * every activity the app starts (stopping and destroying the screens behind as the system does),
 * and prints what each screen shows (its open dialogs too), with a screenshot of it under
 * target/screens; then it starts the app a second time ("launch.runs", default 2) with what the
 * first run kept. The app is pointed at the portal through its own
 * setting, sh_debug.txt in external storage: the "portal.url" property ("url#regionKey"), else
 * the portal stand-in, started here on a free port and stopped at the end, with the set-top box
 * stand-in on 127.0.0.1, the box of the app's sh_box.txt. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	private static final long STEP_MS = 100;

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("[launcher] application " + app.getClass().getName() + " created");
		// the device's own ID, which every device has
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		String portalUrl = System.getProperty("portal.url");
		PortalServer portal = null;
		SetTopBox box = null;
		if (portalUrl == null) {
			portal = PortalFixture.server;
			portalUrl = portal.getBaseUrl() + "#jx-0-0";
			System.out.println("[launcher] portal stand-in serving " + portal.getBaseUrl());
			box = SetTopBox.start("127.0.0.1");
			PortalFixture.setting("sh_box.txt", "127.0.0.1");
			System.out.println("[launcher] set-top box stand-in on 127.0.0.1:" + SetTopBox.PORT);
		}
		PortalFixture.setting("sh_debug.txt", portalUrl);
		try {
			for (int run = 1; run <= Integer.getInteger("launch.runs", 2); run++) {
				System.out.println("[launcher] run " + run);
				launch(app, run);
			}
		} finally {
			if (portal != null) {
				portal.stop();
				box.stop();
			}
		}
	}

	private void launch(Application app, int run) throws Exception {
		while (shadowOf(app).getNextStartedActivity() != null) {
			// screens the last run left unopened
		}
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
		if (found.isEmpty()) {
			System.out.println("[launcher] no MAIN/LAUNCHER activity in the manifest");
			return;
		}
		intent.setClassName(app, found.get(0).activityInfo.name);

		long runMs = Long.getLong("launch.seconds", 20) * 1000;
		int screens = 0;
		// as the system does: the screen another one covers is stopped, and destroyed once it has
		// finished; when the run ends every screen still there is closed
		ActivityController<? extends Activity> top = null;
		List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
		while (intent != null && screens < Integer.getInteger("launch.screens", 8)) {
			ActivityController<? extends Activity> controller = start(intent);
			if (controller == null) {
				break;
			}
			if (top != null) {
				top.pause().stop();
				if (top.get().isFinishing()) {
					top.destroy();
				} else {
					stopped.add(top);
				}
			}
			top = controller;
			screens++;
			intent = null;
			for (long t = 0; t < runMs && intent == null; t += STEP_MS) {
				step();
				intent = shadowOf(app).getNextStartedActivity();
			}
			show(run + "-" + screens, controller.get());
		}
		if (top != null) {
			top.pause().stop().destroy();
		}
		for (ActivityController<? extends Activity> controller : stopped) {
			controller.destroy();
		}
		System.out.println("[launcher] done after " + screens + " screen(s)");
	}

	private ActivityController<? extends Activity> start(Intent intent) {
		ComponentName component = intent.getComponent();
		String name = component != null ? component.getClassName() : String.valueOf(intent);
		Class<? extends Activity> cls;
		try {
			cls = Class.forName(name).asSubclass(Activity.class);
		} catch (ClassNotFoundException | ClassCastException e) {
			System.out.println("[launcher] activity " + name + " is not in the build");
			return null;
		}
		System.out.println("[launcher] starting " + name);
		return Robolectric.buildActivity(cls, intent).setup();
	}

	private static void step() throws InterruptedException {
		Thread.sleep(STEP_MS);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
	}

	private static void show(String number, Activity activity) throws Exception {
		String name = activity.getClass().getSimpleName();
		View root = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<>();
		collectTexts(root, texts);
		System.out.println("[screen " + number + "] " + name + (activity.isFinishing() ? " (finished)" : "")
				+ " shows: " + texts);
		for (android.app.Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
			Context owner = dialog.getContext();
			while (owner instanceof ContextWrapper && owner != activity) {
				owner = ((ContextWrapper) owner).getBaseContext();
			}
			if (dialog.isShowing() && owner == activity) {
				List<String> dialogTexts = new ArrayList<>();
				collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
				System.out.println("[screen " + number + "] dialog shows: " + dialogTexts);
			}
		}
		if (root.getWidth() > 0 && root.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File dir = new File("target/screens");
			dir.mkdirs();
			File png = new File(dir, number + "-" + name + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("[screen " + number + "] screenshot " + png.getPath());
		}
	}

	private static void collectTexts(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.length() > 0) {
				texts.add(text.toString());
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectTexts(group.getChildAt(i), texts);
			}
		}
	}
}
