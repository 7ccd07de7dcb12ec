/*
 * Robolectric tests check that each hospital entry point opens JumpToWebViewActivity at a page
 * chosen by the region in the static AppContext.currentCity. The @Before sets that region to
 * "h001" and the @After resets it. page() chains a click, the Intent the shadow records, a
 * JumpToWebViewActivity built from that Intent, and the URL its WebView last loaded. The no-region
 * test instead follows the region picker before reaching the web page.
 */
package com.ralvavio.formwork.ui.home;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.formwork.ui.activity.HospitalVideoActivity;
import com.ralvavio.formwork.ui.activity.JumpToWebViewActivity;
import com.ralvavio.formwork.ui.activity.MainActivity;
import com.ralvavio.formwork.ui.activity.PingJuMainActivity;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.formwork.ui.activity.SelectRegionTypeActivity;
import com.sh.pangea.jx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hospital pages of region h001, opened from the home tab's 微医院 picture and PingJu's icons. */
@RunWith(RobolectricTestRunner.class)
public class HospitalPagesTest {

	@Before
	public void chooseRegion() {
		// Runs before the region is set, so currentCity is only changed after the fixture has been
		// prepared.
		PortalFixture.point();
		AppContext.currentCity = "h001";
	}

	@After
	public void clearRegion() {
		// currentCity is static, so it is reset after each test to keep the region from carrying
		// into later tests in the same process.
		AppContext.currentCity = "";
	}

	/** The page a tap on the view opens, as its web view loads it. */
	private static String page(Activity screen, int view) {
		// The click must start exactly one activity; getNextStartedActivity consumes that Intent,
		// so repeated calls on one screen each see their own click.
		screen.findViewById(view).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		WebView web = (WebView) Robolectric.buildActivity(JumpToWebViewActivity.class, intent).setup().get()
				.findViewById(R.id.webview);
		waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
		String url = shadowOf(web).getLastLoadedUrl();
		// Only the last path segment is compared, for example ".../region-h001-2" gives
		// "region-h001-2"; a URL without '/' is returned whole, since lastIndexOf gives -1.
		return url.substring(url.lastIndexOf('/') + 1);
	}

	@Test
	public void homePictureAndIconsOneTwoAndFiveLoadTheirOwnPageOfTheRegion() {
		// The home picture and PingJu's icon_01 are expected to open the same page of the region.
		assertEquals("region-h001-1", page(Robolectric.buildActivity(MainActivity.class).setup().get(),
				R.id.iv_home_small_hospital));
		Activity pingju = Robolectric.buildActivity(PingJuMainActivity.class).setup().get();
		assertEquals("region-h001-1", page(pingju, R.id.icon_01));
		assertEquals("region-h001-2", page(pingju, R.id.icon_02));
		assertEquals("region-h001-5", page(pingju, R.id.icon_05));
	}

	@Test
	public void withNoRegionTheHomePictureGoesThroughThePickerToThePageWithItsTitle() {
		// An empty region sends the home picture's tap to SelectRegionTypeActivity instead of
		// straight to the page.
		AppContext.currentCity = "";
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.iv_home_small_hospital).performClick();
		Activity picker = Robolectric.buildActivity(SelectRegionTypeActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ListView regions = (ListView) picker.findViewById(R.id.lv_region_type);
		waitFor(() -> regions.getAdapter() != null);
		// A null view with position 0 picks the first region the list loaded.
		regions.performItemClick(null, 0, 0);
		Activity page = Robolectric.buildActivity(JumpToWebViewActivity.class,
				shadowOf(picker).getNextStartedActivity()).setup().get();
		assertEquals("微医院", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
	}

	@Test
	public void lecturesPageHidesItsSpinnerAndTitlesThePosters() {
		Activity pingju = Robolectric.buildActivity(PingJuMainActivity.class).setup().get();
		pingju.findViewById(R.id.icon_06).performClick();
		HospitalVideoActivity lectures = Robolectric.buildActivity(HospitalVideoActivity.class,
				shadowOf(pingju).getNextStartedActivity()).setup().get();
		GridView grid = (GridView) lectures.findViewById(R.id.gv_show);
		// Waiting for grid children means the posters have been laid out, not only that the
		// adapter is set.
		waitFor(() -> grid.getChildCount() > 0);
		assertEquals(View.GONE, lectures.findViewById(R.id.vod_second_loading_date).getVisibility());
		TextView title = (TextView) grid.getChildAt(0).findViewById(R.id.poster_name);
		// isShown also requires every ancestor to be visible, so a hidden poster container would
		// fail this check.
		assertTrue(title.isShown() && title.length() > 0);
	}
}
