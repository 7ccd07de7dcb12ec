/*
 * Robolectric tests drive MainActivity's home and live tabs against a PortalServer that the
 * @Before starts, with a guest whose collection already holds the Tv with id 1. Each test builds
 * the activity and polls with PortalFixture.waitFor until asynchronous loads fill the views. It
 * then checks adapters, child views and the Intents that the shadow activity records as started.
 * Every test must assign main, because the @After pauses, stops and destroys that controller
 * before stopping whichever portal the field holds.
 */
package com.ralvavio.formwork.ui.home;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.ui.activity.MainActivity;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.view.AutoViewPager;
import com.ralvavio.view.LoadingDate;
import com.sh.pangea.jx.R;
import com.sh.pangea.portal.PortalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home and live tabs of the main screen against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

	/**
	 * Shared with PortalFixture.guest and NetCollectionManager, so the guest session and the
	 * collection call use the same application.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private PortalServer portal;
	/**
	 * Set by each test; stop() tears it down, so a test that never builds MainActivity would leave
	 * it null.
	 */
	private ActivityController<MainActivity> main;

	/** A guest whose favourite is 江西卫视. */
	@Before
	public void startPortal() throws Exception {
		// The failing-group test reads the port this server got through getPort and later restarts
		// on that same port.
		portal = PortalFixture.start(0);
		PortalFixture.guest(app);
		Tv tv = new Tv();
		tv.setId(1);
		// The favourite is stored on the portal before any test builds MainActivity, so the home
		// tab's favourites row and the hot strip load it as their first entry.
		PortalFixture.send(UserStateListener.class,
				l -> NetCollectionManager.getInstance(app).addTvCollection(tv, 5000, 5000, (UserStateListener) l));
	}

	@After
	public void stop() {
		main.pause().stop().destroy();
		portal.stop();
	}

	@Test
	public void homeTabShowsSlidesFavouritesHotChannelsAndVodRowsAndATapPlaysTheChannel() throws Exception {
		// setup() runs create through resume, so the home tab's requests are already under way
		// when waitFor starts polling.
		main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = main.get();
		// The grid is the first child of the gd_hot_epg container, not the container itself.
		final GridView hot = (GridView) ((ViewGroup) activity.findViewById(R.id.gd_hot_epg)).getChildAt(0);
		final LinearLayout rows = (LinearLayout) activity.findViewById(R.id.ll_homepage_vod_content);
		// All three loads are awaited together: the hot grid's adapter, exactly three VOD rows and
		// the favourites layout turning visible.
		waitFor(() -> hot.getAdapter() != null && rows.getChildCount() == 3
				&& activity.findViewById(R.id.ln_home_like_layout).getVisibility() == View.VISIBLE);

		AutoViewPager slides = (AutoViewPager) activity.findViewById(R.id.posterUI);
		// More than one page shows that the slides came from the portal and are not just a single
		// placeholder page.
		assertTrue(((android.support.v4.view.ViewPager) slides.getChildAt(0)).getAdapter().getCount() > 1);
		ViewGroup favourites = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.horizon_listview)).getChildAt(0);
		assertEquals("江西卫视", ((TextView) favourites.getChildAt(0).findViewById(R.id.poster_name)).getText().toString());
		View first = hot.getAdapter().getView(0, null, hot);
		assertEquals("江西卫视", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
		// text2 holds the current programme, which arrives after the channel name; each poll
		// renders a fresh view so the later data is picked up.
		waitFor(() -> ((TextView) hot.getAdapter().getView(0, null, hot).findViewById(android.R.id.text2)).length() > 0);
		// the strip's grid is as wide as its columns, not the width a scroll view gives a child
		assertEquals(hot.getAdapter().getCount() * hot.getRequestedColumnWidth(), hot.getWidth());
		assertEquals("精选", ((com.ralvavio.view.VodShowItem) rows.getChildAt(0)).getParentName().getText().toString());

		// The click listener is expected to start PlayerActivity with type 1 and the clicked Tv as
		// "object"; getNextStartedActivity consumes that Intent.
		hot.performItemClick(first, 0, 0);
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.ralvavio.player.activity.PlayerActivity", play.getComponent().getClassName());
		assertEquals(1, play.getIntExtra("type", 0));
		assertEquals(1, ((Tv) play.getSerializableExtra("object")).getId());
	}

	@Test
	public void aSlideTapOpensWhatItsTypeSays() throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = main.get();
		android.support.v4.view.ViewPager slides = (android.support.v4.view.ViewPager) ((ViewGroup) activity
				.findViewById(R.id.posterUI)).getChildAt(0);
		waitFor(() -> slides.getAdapter().getCount() > 1);
		// One entry per slide; a slide whose tap starts nothing is recorded as null.
		String[] opened = new String[4];
		for (int i = 0; i < 4; i++) {
			((View) slides.getAdapter().instantiateItem(slides, i)).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			// Class name, object extra and urlLink are joined into one string so each slide needs
			// a single contains or endsWith check, and the failure message shows all three.
			opened[i] = intent == null ? null : intent.getComponent().getShortClassName() + " " + intent.getExtras().get("object")
					+ intent.getStringExtra("urlLink");
		}
		assertTrue(opened[0], opened[0].contains("PlayerActivity") && opened[0].contains("江西卫视"));
		assertTrue(opened[1], opened[1].contains("PlayerActivity") && opened[1].contains("vod1001"));
		// endsWith works because urlLink is appended last; a null object extra would appear as
		// "null" in the middle.
		assertTrue(opened[2], opened[2].contains("AdvertisementJumpPageActivity") && opened[2].endsWith("/page/slide-s1"));
		assertEquals(null, opened[3]);
	}

	@Test
	public void liveTabShowsEachGroupWithItsChannelsAndProgrammesAndAPullRefreshes() throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = main.get();
		// tab_rb_2 switches to the live tab, which builds viewpager_vod and starts loading the
		// groups.
		activity.findViewById(R.id.tab_rb_2).performClick();
		// The list adapter counts the pull-refresh header at position 0, so more than two items
		// means the header plus at least two channels, and getItem(1) is the first channel.
		waitFor(() -> channels(activity) != null && channels(activity).getCount() > 2);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.horizon_listview)).getChildAt(0);
		// One tab per channel group, in the order the portal returns them.
		assertEquals(3, tabs.getChildCount());
		assertEquals("央视频道", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("CCTV-1", ((Tv) channels(activity).getItem(1)).getName());
		ListView list = visibleList(activity);
		View row = list.getAdapter().getView(1, null, list);
		// Row 1 is the first channel; its text2 starts with "正在播放：" followed by the programme on
		// air.
		assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().startsWith("正在播放："));

		// Tapping the second group moves the pager, so the wait is for the visible list's first
		// channel to change to that group's channel.
		tabs.getChildAt(1).performClick();
		waitFor(() -> channels(activity) != null && "江西卫视".equals(((Tv) channels(activity).getItem(1)).getName()));

		list = visibleList(activity);
		// The header is captured before the drag so the same view can be checked while refreshing
		// and after the refresh ends.
		TextView header = (TextView) list.getAdapter().getView(0, null, list);
		long t = SystemClock.uptimeMillis();
		// A drag from y 10 to y 400 followed by release pulls the header far enough to trigger a
		// refresh; all three events share one timestamp.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
		assertTrue(header.getText().toString().startsWith("正在刷新"));
		// The header goes back to GONE once the refreshed data arrives.
		waitFor(() -> header.getVisibility() == View.GONE);
	}

	@Test
	public void aFailingGroupRequestShowsTheNetworkErrorAndATapReloads() throws Exception {
		// Stopping the portal before MainActivity exists makes the group request fail.
		int port = portal.getPort();
		portal.stop();
		main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = main.get();
		activity.findViewById(R.id.tab_rb_2).performClick();
		// Child 2 of the LoadingDate is its message text; the wait ends once it shows
		// net_error_text.
		waitFor(() -> activity.findViewById(R.id.viewpager_vod) != null && ((TextView) ((ViewGroup) activity
				.findViewById(R.id.vod_home_loading_date)).getChildAt(2)).getText().toString().equals(app.getString(R.string.net_error_text)));
		LoadingDate loading = (LoadingDate) activity.findViewById(R.id.vod_home_loading_date);

		// Restarting on the old port keeps the address the app already uses valid, so the reload
		// reaches the server.
		portal = PortalFixture.start(port);
		// A tap on the error view retries the group request.
		loading.performClick();
		waitFor(() -> channels(activity) != null);
		assertEquals(View.GONE, loading.getVisibility());
	}

	/** The list of the live tab's page on screen. */
	private static ListView visibleList(MainActivity activity) {
		// TabPagerAdapter.getPage gives the view of the current pager item, and the channel list
		// is looked up inside that page.
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager_vod);
		return (ListView) ((com.ralvavio.view.paper.TabPagerAdapter) pager.getAdapter()).getPage(pager.getCurrentItem())
				.findViewById(R.id.online_channel_programListView);
	}

	/**
	 * Returns null while the live tab's pager or its adapter does not exist yet, so waitFor
	 * conditions can poll before the tab is built.
	 */
	private static ListAdapter channels(MainActivity activity) {
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager_vod);
		return pager == null || pager.getAdapter() == null ? null : visibleList(activity).getAdapter();
	}
}
