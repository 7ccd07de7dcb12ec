package com.sh.pangea.jx.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, under Robolectric: the manifest's Application is created by the
 * runner, then this launcher starts the MAIN/LAUNCHER activity, lets the main looper run, follows
 * every activity the app starts, and prints what each screen shows, with a screenshot of it under
 * target/screens. The app is pointed at the portal through its own setting, sh_debug.txt in
 * external storage ("portal.url" property, "url#regionKey"). Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	private static final long STEP_MS = 100;

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("[launcher] application " + app.getClass().getName() + " created");
		writePortalSetting(System.getProperty("portal.url", "http://127.0.0.1:8080#jx-0-0"));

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
		List<Activity> open = new ArrayList<>();
		while (intent != null && screens < Integer.getInteger("launch.screens", 8)) {
			Activity activity = start(intent);
			if (activity == null) {
				break;
			}
			open.add(activity);
			screens++;
			intent = null;
			for (long t = 0; t < runMs && intent == null; t += STEP_MS) {
				step();
				intent = shadowOf(app).getNextStartedActivity();
			}
			show(screens, activity);
		}
		System.out.println("[launcher] done after " + screens + " screen(s)");
	}

	private Activity start(Intent intent) {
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
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static void step() throws InterruptedException {
		Thread.sleep(STEP_MS);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
	}

	private static void writePortalSetting(String value) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "sh_debug.txt");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(value.getBytes("UTF-8"));
		}
		System.out.println("[launcher] " + file + " = " + value);
	}

	private static void show(int number, Activity activity) throws Exception {
		String name = activity.getClass().getSimpleName();
		View root = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<>();
		collectTexts(root, texts);
		System.out.println("[screen " + number + "] " + name + (activity.isFinishing() ? " (finished)" : "")
				+ " shows: " + texts);
		if (root.getWidth() > 0 && root.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File dir = new File("target/screens");
			dir.mkdirs();
			File png = new File(dir, String.format("%02d-%s.png", number, name));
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
