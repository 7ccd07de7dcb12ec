/*
 * Drives the app's VOD screens under Robolectric against a local portal server that is started
 * before each test and stopped after it. The tests check what the menus, the "more" list with its
 * pull-up paging, and the screening grid show. Each test builds activities and then polls with
 * waitFor, because the views fill only once the portal's replies arrive. The private helpers turn
 * gestures into raw touch events: pullUp drags the list's footer, and tap sends a down/up pair at
 * the centre of a row item. stopPortal also puts back the static VOD switch, so the switch-off
 * test cannot change later tests.
 */
package com.ralvavio.formwork.ui.home;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.ui.activity.MainActivity;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.formwork.ui.activity.VodSecondScreeningActivity;
import com.ralvavio.formwork.ui.activity.VodSecondShowActivity;
import com.ralvavio.player.view.HorizontalListView;
import com.ralvavio.view.VodShowItem;
import com.ralvavio.view.paper.MenuPagerAdapter;
import com.sh.pangea.jx.R;
import com.sh.pangea.portal.PortalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The VOD tab of the main screen, its "more" lists and screening, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VodTabTest {

	/**
	 * Application context, used to look up the string resources the assertions expect.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private PortalServer portal;

	@Before
	public void startPortal() throws Exception {
		// A new server for every test, so a test that stops it, as
		// aFailingListRequestShowsTheNetworkMessage does, affects no other test.
		portal = PortalFixture.start(0);
	}

	@After
	public void stopPortal() {
		portal.stop();
		// vodSwitchEnabled is static and outlives the test, so it is set back to true here rather
		// than inside the test that turns it off.
		AppConfig.vodSwitchEnabled = true;
	}

	@Test
	public void eachMenuShowsItsRowsAndMoreOpensAListThatPagesUntilOver() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Clicking tab_rb_3 is what brings viewpager_vod into the layout, so the wait covers both
		// the pager and its adapter appearing.
		main.findViewById(R.id.tab_rb_3).performClick();
		waitFor(() -> main.findViewById(R.id.viewpager_vod) != null && pages(main) != null);
		// The labels of the menus are the children of the horizontal list's first child; index 2
		// is the third menu, whose rows the test opens below.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.horizon_listview)).getChildAt(0);
		assertEquals("少儿", ((TextView) tabs.getChildAt(2)).getText().toString());
		// Waiting for three items on the first page's grid makes sure the menus have loaded before
		// the test switches to another page.
		waitFor(() -> ((GridView) pages(main).getView(0).findViewById(R.id.grid_content)).getAdapter().getCount() == 3);

		// Clicking the third label selects pager page 2, whose ll_vod_content gets one VodShowItem
		// per section; this menu has exactly one.
		tabs.getChildAt(2).performClick();
		ViewGroup rows = (ViewGroup) pages(main).getView(2).findViewById(R.id.ll_vod_content);
		waitFor(() -> rows.getChildCount() == 1);
		View more = ((VodShowItem) rows.getChildAt(0)).getBtMore();
		assertEquals(View.VISIBLE, more.getVisibility());
		more.performClick();
		// The click starts no real activity in Robolectric; the intent it recorded is used below
		// to build the list screen as the system would.
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The "fields" extra joins category name, root category id and operations code with '&'.
		// These are the same three values the screening test passes as separate extras.
		assertEquals("动画&c5&m3", intent.getStringExtra("fields"));

		VodSecondShowActivity list = Robolectric.buildActivity(VodSecondShowActivity.class, intent).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gv_show);
		// The first page holds 18 items, and the pull-up asks for the next page, which raises the
		// count to 21.
		waitFor(() -> grid.getAdapter().getCount() == 18);
		pullUp(list);
		waitFor(() -> grid.getAdapter().getCount() == 21);
		// Running two seconds of main-looper time lets the footer's delayed reset run, so it reads
		// pullup_to_load again before the second gesture.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> ((TextView) list.findViewById(R.id.loadstate_tv)).getText().toString()
				.equals(app.getString(R.string.pullup_to_load)));
		pullUp(list);
		// Checked straight after the gesture with no wait: once 21 items are in the list, a
		// further pull-up shows load_over.
		assertEquals(app.getString(R.string.load_over), ((TextView) list.findViewById(R.id.loadstate_tv)).getText().toString());
	}

	@Test
	public void screeningListsTheCategoryAndSortsItByPlays() throws Exception {
		// The screening screen takes the three parts as separate extras rather than the joined
		// "fields" string used by the list screen.
		Intent intent = new Intent(app, VodSecondScreeningActivity.class).putExtra("categoryName", "动画")
				.putExtra("rootCategoryID", "c5").putExtra("operationsCode", "m3");
		VodSecondScreeningActivity screening = Robolectric.buildActivity(VodSecondScreeningActivity.class, intent).setup().get();
		GridView grid = (GridView) screening.findViewById(R.id.gv_show);
		// names() starts reading VODs at position 3, so the first three adapter positions are
		// taken as not being programmes. A count of 3 + 18 therefore means 18 programmes, and item
		// 3 is the first of them.
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3 + 18);
		assertEquals("小新闻 20", ((VOD) grid.getAdapter().getItem(3)).getName());

		// bt_new_rot in the type panel reorders the list by plays; the wait passes once a
		// different programme stands first.
		screening.findViewById(R.id.second_dialog_type).findViewById(R.id.bt_new_rot).performClick();
		waitFor(() -> "喜羊羊与灰太狼".equals(((VOD) grid.getAdapter().getItem(3)).getName()));
	}

	@Test
	public void screeningFiltersNarrowTheListToTheChosenCategories() throws Exception {
		Intent intent = new Intent(app, VodSecondScreeningActivity.class).putExtra("categoryName", "电影")
				.putExtra("rootCategoryID", "c1").putExtra("operationsCode", "m1");
		VodSecondScreeningActivity screening = Robolectric.buildActivity(VodSecondScreeningActivity.class, intent).setup().get();
		GridView grid = (GridView) screening.findViewById(R.id.gv_show);
		// 3 + 3 means three programmes in this category before any filter is chosen.
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3 + 3);
		// Idling lets the filter rows lay out, because tap() needs their screen positions and
		// sizes.
		shadowOf(Looper.getMainLooper()).idle();
		// The two filter rows sit under ll_content inside the grid. Each tap below narrows the
		// list: two names after row 0, one after row 1.
		ViewGroup rows = (ViewGroup) grid.findViewById(R.id.ll_content);
		tap((HorizontalListView) rows.getChildAt(0), 2);
		waitFor(() -> names(grid).equals(Arrays.asList("警察故事", "功夫")));
		tap((HorizontalListView) rows.getChildAt(1), 1);
		waitFor(() -> names(grid).equals(Arrays.asList("功夫")));

		// 喜剧 + 内地 matches nothing: only the message shows, the panel stays closed, and the rows under the message take the next choice
		tap((HorizontalListView) rows.getChildAt(0), 1);
		// This second tap completes the choice that matches nothing, so the list empties and the
		// message shows instead.
		tap((HorizontalListView) rows.getChildAt(1), 2);
		ViewGroup message = (ViewGroup) screening.findViewById(R.id.vod_second_loading_date);
		waitFor(() -> names(grid).isEmpty() && message.getVisibility() == View.VISIBLE);
		// The third child of the message group holds its text.
		assertEquals(app.getString(R.string.no_get_result), ((TextView) message.getChildAt(2)).getText().toString());
		assertEquals(View.GONE, screening.findViewById(R.id.second_dialog_type).getVisibility());
		// A different choice in row 1 brings programmes back and hides the message again.
		tap((HorizontalListView) rows.getChildAt(1), 1);
		waitFor(() -> names(grid).equals(Arrays.asList("长江七号", "功夫")) && message.getVisibility() == View.GONE);
	}

	/**
	 * Names of the programmes from adapter position 3 on; the list is empty when the count is 3 or
	 * less.
	 */
	private static List<String> names(GridView grid) {
		List<String> names = new ArrayList<String>();
		for (int i = 3; i < grid.getAdapter().getCount(); i++) {
			names.add(((VOD) grid.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	/** Taps the row's choice at the position (the row not scrolled) on the screen, as a finger would, and waits out the double-tap time. */
	private static void tap(HorizontalListView row, int position) {
		// getChildAt counts the children on screen, so the position equals the adapter position
		// only while the row is not scrolled.
		View item = row.getChildAt(position);
		int[] at = new int[2];
		item.getLocationOnScreen(at);
		// Centre of the item in screen coordinates. The events go to the root view so they pass
		// down the hierarchy like a real touch, and the row's own gesture handling receives them.
		float x = at[0] + item.getWidth() / 2f;
		float y = at[1] + item.getHeight() / 2f;
		// Both events share the down time t, and the up comes 50 ms later, short enough to read as
		// a tap.
		long t = SystemClock.uptimeMillis();
		row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Without this wait, two calls in a row could be read as one double tap instead of two
		// single choices.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	@Test
	public void aFailingListRequestShowsTheNetworkMessage() throws Exception {
		// Stopped before the activity is built, so its first list request fails.
		portal.stop();
		Intent intent = new Intent(app, VodSecondShowActivity.class).putExtra("fields", "动画&c5&m3");
		Activity list = Robolectric.buildActivity(VodSecondShowActivity.class, intent).setup().get();
		ViewGroup loading = (ViewGroup) list.findViewById(R.id.vod_second_loading_date);
		waitFor(() -> ((TextView) loading.getChildAt(2)).getText().toString().equals(app.getString(R.string.net_error_text)));
		// Started again so the stop in @After has a running server to stop.
		portal = PortalFixture.start(0);
	}

	@Test
	public void withTheVodSwitchOffTheTabIsTheEmptyPage() throws Exception {
		// Set before MainActivity is built so the VOD tab is created with the switch off.
		AppConfig.vodSwitchEnabled = false;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_rb_3).performClick();
		// Idling commits the fragment transaction; the tab's fragment is added under tag "2".
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("2") instanceof EmptyVodFragment);
	}

	private static MenuPagerAdapter pages(MainActivity main) {
		// Returns null until the pager has its adapter, which is why the first test waits for a
		// non-null result.
		return (MenuPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager_vod)).getAdapter();
	}

	/** Scrolls the list to its end and pulls the footer up past its height. */
	private static void pullUp(Activity activity) {
		GridView grid = (GridView) activity.findViewById(R.id.gv_show);
		// Selecting the last item scrolls the grid to its end, where the footer can be pulled.
		grid.setSelection(grid.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		View layout = activity.findViewById(R.id.refresh_view);
		long t = SystemClock.uptimeMillis();
		// Down at y 400, moves to 300, 200, 100 and 0, then up at 0: a 400-pixel upward drag.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
		for (int y = 300; y >= 0; y -= 100) {
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
		}
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 0, 0));
	}
}
