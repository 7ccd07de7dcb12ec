/*
 * Runs the start from the launcher against a PortalServer started once for the class on a free
 * port, with the app reading its address from the debug setting in external storage. Before each
 * test the static instances of LoginManager and PortalManager are reset by reflection, so each
 * test starts as a new process would. Screens are opened through open, which records their
 * controllers for closeScreens to tear down. started, startedWhere and nextStarted drain the
 * application's queue of started activities, skipping unwanted intents, while waitFor advances the
 * main looper 50 ms at a time for up to 15 s.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.ui.home.LiveFragment;
import com.ralvavio.formwork.ui.home.MyselfFragment;
import com.ralvavio.formwork.ui.home.VodFragment;
import com.ralvavio.formwork.ui.home.VodHomeFragment;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.PreferenceHelper;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.utils.portalconfig.BeanManager;
import com.sh.pangea.jx.R;
import com.sh.pangea.portal.PortalServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The start from the launcher against the portal stand-in: splash, guide, boot ads, upgrade, main, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	/**
	 * One server for every test in the class, started before the first and stopped after the last.
	 */
	private static PortalServer portal;

	private Application app;
	/**
	 * Every controller open has created, in order; the last entry is the newest screen.
	 */
	private final List<ActivityController<?>> opened = new ArrayList<>();

	@BeforeClass
	public static void startPortal() throws Exception {
		// Port 0 lets the server pick a free port.
		portal = PortalServer.start(0);
	}

	@AfterClass
	public static void stopPortal() {
		portal.stop();
	}

	@Before
	public void pointAtPortal() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// A fixed device id, so every test presents the same device to the portal.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		// Writes sh_debug.txt, so the app finds the portal address the same way it does at a real
		// start.
		PortalFixture.debugSetting(portal);
		// a start is a new process: no manager is left from an earlier test
		for (Field field : new Field[] { LoginManager.class.getDeclaredField("instance"),
				PortalManager.class.getDeclaredField("mInstance") }) {
			field.setAccessible(true);
			// Nulling the static field makes the next getInstance build a fresh manager.
			field.set(null, null);
		}
	}

	@After
	public void closeScreens() {
		for (ActivityController<?> screen : opened) {
			screen.pause().stop().destroy();
		}
		// Cleared so that a test which called closeScreens itself does not destroy the same
		// screens again when the @After runs.
		opened.clear();
	}

	@Test
	public void startGoesThroughTheBootAdsToTheMainScreenWithFourTabs() {
		MainActivity main = startToMain();
		// The start is expected to store "1" as the version in the SETTINGCONFIG preferences.
		assertEquals("1", app.getSharedPreferences("SETTINGCONFIG", Context.MODE_PRIVATE).getString("version", ""));
		// a debug portal is not cached
		assertFalse(new File(BeanManager.getPath(app) + BeanManager.getName()).exists());

		int[] buttons = { R.id.tab_rb_1, R.id.tab_rb_2, R.id.tab_rb_3, R.id.tab_rb_4 };
		Class<?>[] tabs = { LiveFragment.class, VodFragment.class, VodHomeFragment.class, MyselfFragment.class };
		for (int i = 0; i < 4; i++) {
			main.findViewById(buttons[i]).performClick();
			// Each tab's fragment is tagged with its index as text, "0" to "3", which is how it is
			// looked up.
			String tag = String.valueOf(i);
			waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
			assertEquals(tabs[i], main.getSupportFragmentManager().findFragmentByTag(tag).getClass());
		}
	}

	@Test
	public void firstRunShowsTheGuideWhichMovesOnByItselfAndTheSecondRunSkipsIt() {
		// With the first-run flag set, the splash goes to the guide.
		PreferenceHelper.putBoolean(app, PreferenceHelper.FIRST_RUN_KEY, true);
		open(WelcomePageActivity.class, null);
		GuidePageActivity guide = (GuidePageActivity) open(GuidePageActivity.class, started(GuidePageActivity.class));
		// The guide moves to its second page with no input; waitFor advancing the looper clock is
		// what moves it.
		waitFor(() -> guide.viewPager.getCurrentItem() == 1);
		closeScreens();

		// The flag is not set again, so the second start is expected to go straight to the boot ad
		// page.
		open(WelcomePageActivity.class, null);
		assertEquals(AdvertisementPageActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void newerVersionOffersTheUpdateAndUpgradeDownloadsAndInstallsIt() {
		open(WelcomePageActivity.class, null);
		// The update dialog is found by its text, since the test has no reference to it.
		waitFor(() -> text(ShadowDialog.getLatestDialog(), "发现新版本：1.1") != null);
		text(ShadowDialog.getLatestDialog(), "立即升级").performClick();

		UpgradeActivity upgrade = (UpgradeActivity) open(UpgradeActivity.class, started(UpgradeActivity.class));
		// The install intent has no component, so it is matched by its action instead.
		Intent install = startedWhere(intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The download must have written a file that is not empty before the install is offered.
		assertTrue(new File(install.getData().getPath()).length() > 0);
		assertEquals("100%", upgrade.progressText.getText().toString());
	}

	@Test
	public void exitAfterAFailedForcedUpgradeEndsTheAppWithItsScreen() {
		// A forced update, with a download link expected to fail, so the upgrade screen shows its
		// failure layout.
		PreferenceStore.getInstance(app).putInt("isForceUpdate", 1);
		SoftWare ware = new Gson().fromJson("{\"versionName\":\"1.1\",\"downloadLink\":\"" + portal.getBaseUrl()
				+ "/apk-missing\"}", SoftWare.class);
		UpgradeActivity upgrade = (UpgradeActivity) open(UpgradeActivity.class,
				new Intent(app, UpgradeActivity.class).putExtra("software", ware));
		waitFor(() -> upgrade.upgradeLoseLayout.getVisibility() == View.VISIBLE);

		upgrade.findViewById(R.id.tv_upgrade_qu).performClick();
		assertTrue(upgrade.isFinishing());
		// Leaving a failed forced upgrade both finishes the screen and kills the process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void turningThePhoneKeepsTheScreenAndBackAsksWithTheExitAdAndOkExits() {
		// the home tab's carousel ad shares the one ad request slot: back comes after it, as a user's
		final AtomicBoolean carousel = new AtomicBoolean();
		// The listener records whether the carousel ad request has been answered; compareAndSet
		// from false means the flag, once set, stays set.
		BootImageManager.getInstance(app).addListener(new BootImageManager.BootImageListener() {
			@Override
			public void onSuccess(String adCode, String type, String assetId, List<ADInfo> ads) {
				carousel.compareAndSet(false, "PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE".equals(adCode));
			}

			@Override
			public void onFail(Integer retCode, String adCode, String type, String assetId) {
				// A failed answer counts the same as a successful one, since the wait only needs
				// the request to be over.
				onSuccess(adCode, type, assetId, null);
			}
		});
		MainActivity main = startToMain();
		waitFor(carousel::get);
		RuntimeEnvironment.setQualifiers("+land");
		opened.get(opened.size() - 1).configurationChange();
		// The same activity instance is still on top after rotating, so the change did not
		// recreate the screen.
		assertEquals(main, opened.get(opened.size() - 1).get());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		// the stand-in answers one request at a time: held, the dialog is laid out before its ad comes
		synchronized (portal) {
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// Runs the back key's work for 100 ms while the portal is held, so the dialog is laid
			// out before the ad arrives.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		Dialog exit = ShadowDialog.getLatestDialog();
		waitFor(() -> main.promptImage.getDrawable() != null);
		assertTrue(String.valueOf(main.promptImage.getTag()).contains("/page/ad-PANGEA_PHONE_EXIT_APP"));
		assertTrue(main.promptImage.getHeight() > 0);
		text(exit, "确定").performClick();

		assertTrue(main.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void bootAdsWithoutPicturesGoStraightToTheMainScreen() {
		// Only created, not set up, so nothing but showAdvertisement below moves the splash on.
		ActivityController<WelcomePageActivity> splash = Robolectric.buildActivity(WelcomePageActivity.class).create();
		// One ad with a three second duration but no picture, which is expected to skip the ad
		// page.
		List<ADInfo> ads = new Gson().fromJson("[{\"adType\":1,\"pictureRes\":{\"duration\":3}}]",
				new TypeToken<List<ADInfo>>() {
				}.getType());

		splash.get().showAdvertisement(ads);

		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
		splash.destroy();
	}

	@Test
	public void aLaterLoginLeavesTheClosedSplashOut() {
		PreferenceHelper.putBoolean(app, PreferenceHelper.FIRST_RUN_KEY, false);
		open(WelcomePageActivity.class, null);
		started(AdvertisementPageActivity.class);
		closeScreens();
		Tv favourite = new Gson().fromJson("{\"id\":11,\"name\":\"CCTV-1\"}", Tv.class);
		// A favourite stored on the device before the login runs, to check that the login leaves
		// it in place.
		ChannelWriter.getInstance(app).saveChannels(Collections.singletonList(favourite));

		LoginManager.getInstance(app).autoLogin();
		long end = System.currentTimeMillis() + 3000;
		// Waits three seconds of wall time while the looper runs, giving the login's work time to
		// finish.
		waitFor(() -> System.currentTimeMillis() > end);

		assertTrue(ChannelWriter.getInstance(app).isFavorite(11));
	}

	/** Splash, then the boot ad page (the stand-in has one), skipped, then the main screen. */
	private MainActivity startToMain() {
		PreferenceHelper.putBoolean(app, PreferenceHelper.FIRST_RUN_KEY, false);
		open(WelcomePageActivity.class, null);
		AdvertisementPageActivity ads = (AdvertisementPageActivity) open(AdvertisementPageActivity.class,
				started(AdvertisementPageActivity.class));
		assertEquals("3", ads.durationText.getText().toString());
		ads.findViewById(R.id.ll_jump_ad).performClick();
		return (MainActivity) open(MainActivity.class, started(MainActivity.class));
	}

	private Activity open(Class<? extends Activity> screen, Intent intent) {
		// setup takes the screen through create, start, resume and visible, and the controller is
		// kept for closeScreens.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	private Intent started(Class<?> screen) {
		// Intents with no component, such as the install one, are skipped here rather than matched
		// by name.
		return startedWhere(intent -> intent.getComponent() != null
				&& screen.getName().equals(intent.getComponent().getClassName()));
	}

	/** The next started activity that is wanted, skipping others. */
	private Intent startedWhere(Predicate<Intent> wanted) {
		// Each nextStarted waits up to 15 s, so an intent that never arrives fails there rather
		// than looping forever.
		while (true) {
			Intent intent = nextStarted();
			if (wanted.test(intent)) {
				return intent;
			}
		}
	}

	private Intent nextStarted() {
		Intent[] next = new Intent[1];
		// The assignment inside the condition keeps the intent that was polled;
		// getNextStartedActivity takes it off the queue, so it is seen once.
		waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
		return next[0];
	}

	private static void waitFor(BooleanSupplier done) {
		// Checked once before any looper step, so a condition already true costs no wait.
		boolean met = done.getAsBoolean();
		// 300 steps of 50 ms come to 15 s; the real sleep gives other threads, such as the
		// server's, time to answer between steps.
		for (int i = 0; i < 300 && !met; i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			met = done.getAsBoolean();
		}
		assertTrue("waited 15 s", met);
	}

	/** The visible text view of the dialog showing this text, or null. */
	private static View text(Dialog dialog, String text) {
		// The search starts at the window's decor view, so every view in the dialog is covered.
		return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
	}

	private static View find(View view, String text) {
		// contentEquals compares with the view's CharSequence, so styled text still matches; a
		// hidden view with the same text does not.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE
				&& text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		// A depth-first search that returns the first match found.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
