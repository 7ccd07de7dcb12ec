/*
 * Checks that the application Robolectric starts from the manifest has already initialised the
 * shared image loader, and that startLocation, given coordinates through system properties, fills
 * the static AppContext latitude and longitude once the main looper has run.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

	/**
	 * System properties outlive the test in the same JVM, so both are cleared for whatever test
	 * runs next.
	 */
	@After
	public void clearLocation() {
		System.clearProperty("location.latitude");
		System.clearProperty("location.longitude");
	}

	@Test
	public void startLoadsImagesAndLocatesTheDevice() {
		AppContext app = (AppContext) RuntimeEnvironment.getApplication();
		assertTrue(ImageLoader.getInstance().isInited());

		System.setProperty("location.latitude", "28.68");
		System.setProperty("location.longitude", "115.89");
		app.startLocation();
		// Runs what startLocation queued on the main looper, so the assertions below see its
		// result.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(app.hasLocation());
		assertEquals("28.68", AppContext.latitude);
		assertEquals("115.89", AppContext.longitude);
	}
}
