package com.ralvavio.formwork.ui.activity;

import static com.ralvavio.formwork.ui.activity.PortalFixture.send;
import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.eventreserveremind.ReserveRemind;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.view.dslv.DragSortListView;
import com.sh.pangea.jx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Favourite channels, VOD collection, reservations and play records against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

	private Context context;

	@Before
	public void point() {
		context = PortalFixture.point();
	}

	/**
	 * setClass overwrites any component, so even an empty intent opens the given screen; setup
	 * takes it through create, start, resume and visible.
	 */
	private <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent.setClass(context, screen)).setup().get();
	}

	/**
	 * Answers -1 while no adapter is set, so a wait for 0 rows cannot pass before the list has
	 * been filled at all.
	 */
	private static int count(AdapterView<?> list) {
		return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
	}

	/** What the player was opened on last. */
	private Object played(Activity activity) {
		// getNextStartedActivity takes the intent off the queue, so each call sees the next
		// launch, and a second call for the same tap finds nothing.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.ralvavio.player.activity.PlayerActivity", intent.getComponent().getClassName());
		// The extra is a VOD, Epg or Tv depending on what was tapped; callers cast it to the type
		// they expect.
		return intent.getSerializableExtra("object");
	}

	/** The channel's programme on now and the next one. */
	@SuppressWarnings("unchecked")
	private List<Epg> nowAndNext() {
		// Only the id is set, which is all this request is given of the channel; callers read
		// index 0 as the programme on now and index 1 as the next.
		Tv tv = new Tv();
		tv.setId(11);
		return (List<Epg>) send(GetEpgsListener.class,
				l -> NetSystemManager.getInstance(context).getCurrentEpgs(tv, 2, 5000, 5000, (GetEpgsListener) l));
	}

	@SuppressWarnings("unchecked")
	private List<Tv> serverFavourites() {
		// Reads the list held by the server, so a test can check that a reorder or delete reached
		// the portal and not just the screen.
		return (List<Tv>) send(GetTvCollectionListListener.class,
				l -> NetCollectionManager.getInstance(context).getTvCollection(5000, 5000, (GetTvCollectionListListener) l));
	}

	/** Picks the channels of the first group by position and adds them. */
	private void addChannels(Intent intent, int... positions) {
		AddLoveChannelActivity add = start(AddLoveChannelActivity.class, intent);
		// The group adapter is set only after the screen's own load, so the channel view cannot be
		// fetched before then.
		waitFor(() -> add.channelGroupAdapter != null);
		ListView channels = (ListView) add.channelGroupAdapter.getChannelView(0).findViewById(R.id.addchannel_item_lv);
		// The first group has three channels, so positions passed in must be 0 to 2; for example 0
		// and 1 add channels 11 and 12.
		waitFor(() -> count(channels) == 3);
		for (int position : positions) {
			shadowOf(channels).performItemClick(position);
		}
		add.findViewById(R.id.addchannel_bottom_add_tv).performClick();
		// The screen finishes once the add has gone through, which is what lets the caller read
		// the result.
		waitFor(add::isFinishing);
	}

	/**
	 * Simulates a drag of row from by its sort handle to row to, as down, move and up events sent
	 * straight to the list.
	 */
	private static void drag(DragSortListView list, int from, int to) {
		Rect handle = new Rect();
		View view = list.getChildAt(from).findViewById(R.id.mytvcollectionitem_sort_bt);
		view.getDrawingRect(handle);
		// The handle's rectangle starts in its own coordinates; touch events must be in the
		// list's, so it is offset into them.
		list.offsetDescendantRectToMyCoords(view, handle);
		// One pixel below the target row's top keeps the drop inside that row rather than on its
		// border with the row above.
		float toY = list.getChildAt(to).getTop() + 1;
		long time = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, handle.centerX(), handle.centerY(), 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, handle.centerX(), toY, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, handle.centerX(), toY, 0));
	}

	@Test
	public void favouriteChannelsAreAddedReorderedAndDeleted() {
		PortalFixture.user(context, "secret1");
		ActivityController<LoveChannelActivity> screen = Robolectric.buildActivity(LoveChannelActivity.class).setup();
		LoveChannelActivity love = screen.get();
		DragSortListView list = (DragSortListView) love.findViewById(R.id.lovechannel_dsl);
		// A new account has no favourites, so the no-data view is what shows that loading has
		// finished.
		waitFor(() -> love.findViewById(R.id.lovechannel_nodata_rl).getVisibility() == View.VISIBLE);
		love.findViewById(R.id.lovechannel_bottom_rl).performClick();
		// The bottom bar launched the add screen; its intent is reused so the add screen gets what
		// the love screen passed it.
		addChannels(shadowOf(love).getNextStartedActivity(), 0, 1);
		// Pausing and resuming makes the screen load its list again, now with the two channels
		// just added.
		screen.pause().resume();
		waitFor(() -> count(list) == 2);

		love.findViewById(R.id.lovechannel_top_right_tv).performClick();
		// The drag needs both rows laid out with their handles showing, which happens only in edit
		// mode.
		waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).findViewById(R.id.mytvcollectionitem_sort_bt).isShown());
		drag(list, 1, 0);
		// Kept so the wait below can tell when saving the order has put a new adapter on the list.
		Object dragged = list.getAdapter();
		love.findViewById(R.id.lovechannel_top_right_tv).performClick();
		waitFor(() -> list.getAdapter() != dragged && ((Tv) list.getAdapter().getItem(0)).getId() == 12);
		// 12 now leads on the server as well, so the new order was sent and not just shown.
		assertEquals(12, serverFavourites().get(0).getId());

		love.findViewById(R.id.lovechannel_top_right_tv).performClick();
		waitFor(() -> list.getChildCount() == 2);
		list.getChildAt(0).findViewById(R.id.mytvcollectionitem_delete_bt).performClick();
		// In edit mode the bottom bar applies the deletion marked on channel 12, leaving 11 alone.
		love.findViewById(R.id.lovechannel_bottom_rl).performClick();
		waitFor(() -> count(list) == 1);
		assertEquals(11, serverFavourites().get(0).getId());
	}

	@Test
	public void guestFavouritesStayOnTheDevice() {
		PortalFixture.guest(context);
		// Clears the device's own favourites so rows left by earlier tests do not add to the
		// count.
		ChannelWriter.getInstance(context).clear();
		// An empty "collect" list starts the add screen with nothing already chosen; position 2 is
		// channel 13.
		addChannels(new Intent().putExtra("collect", new ArrayList<Tv>()), 2);

		LoveChannelActivity love = start(LoveChannelActivity.class, new Intent());
		ListView list = (ListView) love.findViewById(R.id.lovechannel_dsl);
		waitFor(() -> count(list) == 1);
		assertEquals(13, ((Tv) list.getAdapter().getItem(0)).getId());
		// The server's list stays empty because a guest's favourite is kept only on the device.
		assertTrue(serverFavourites().isEmpty());
	}

	@Test
	public void collectedVodIsListedPlayedAndDeleted() {
		PortalFixture.user(context, "secret1");
		// Collects the VOD on the server first, so the screen has exactly one item to show.
		send(CallBackListener.class, l -> NetVODManager.getInstance(context).addFavorite("vod1003", 5000, 5000, (CallBackListener) l));
		MyCollectionActivity collection = start(MyCollectionActivity.class, new Intent());
		AdapterView<?> grid = (AdapterView<?>) collection.findViewById(R.id.mycollection_gv);
		waitFor(() -> count(grid) == 1);
		shadowOf(grid).performItemClick(0);
		assertEquals("vod1003", ((VOD) played(collection)).getContentID());

		// Edit mode turns the next tap into a selection instead of playing the item, and the
		// bottom right button deletes the selection.
		collection.findViewById(R.id.mycollection_top_right_bt).performClick();
		shadowOf(grid).performItemClick(0);
		collection.findViewById(R.id.mycollection_bottom_right_tv).performClick();
		waitFor(() -> collection.findViewById(R.id.mycollection_nodata_rl).getVisibility() == View.VISIBLE);
	}

	@Test
	public void reservedProgrammeIsListedThenDeleted() {
		PortalFixture.user(context, "secret1");
		// The programme after the one on now is the one reserved here.
		Epg next = nowAndNext().get(1);
		send(UserStateListener.class, l -> NetOrderManager.getInstance(context).addEventReserve(next.getId(), 5000, 5000, (UserStateListener) l));
		MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
		ListView list = (ListView) orders.findViewById(R.id.myorder_lv);
		waitFor(() -> count(list) == 1);
		assertEquals(next.getId(), ((Epg) list.getAdapter().getItem(0)).getId());

		orders.findViewById(R.id.myorder_top_right_bt).performClick();
		shadowOf(list).performItemClick(0);
		orders.findViewById(R.id.myorder_bottom_right_tv).performClick();
		waitFor(() -> orders.findViewById(R.id.myorder_nodata_rl).getVisibility() == View.VISIBLE);
		// With the list empty, the top left button closes the screen.
		orders.findViewById(R.id.myorder_top_left_bt).performClick();
		assertTrue(orders.isFinishing());
	}

	/**
	 * Builds a booking on channel 11 whose times are offsets in minutes from now, formatted as
	 * yyyy-MM-dd HH:mm:ss strings; for example -60 and 60 give a programme that started an hour
	 * ago and ends in an hour.
	 */
	private static Epg booking(String id, long startMinutes, long endMinutes) {
		Epg epg = new Epg();
		epg.setId(id);
		epg.setServiceID(11);
		epg.setServiceName("CCTV-1");
		epg.setEventName("节目" + id);
		long now = System.currentTimeMillis();
		epg.setStartTime(DateUtils2.format(new Date(now + startMinutes * 60000), "yyyy-MM-dd HH:mm:ss"));
		epg.setEndTime(DateUtils2.format(new Date(now + endMinutes * 60000), "yyyy-MM-dd HH:mm:ss"));
		return epg;
	}

	@Test
	public void tappingAnOrderPlaysItByItsTime() {
		PortalFixture.guest(context);
		// Bookings are stored on the device, so earlier tests' bookings are cleared before three
		// new ones are added.
		LoginSettings.getInstance(context).clearEpgs();
		LoginSettings.getInstance(context).addBooking(booking("future", 60, 120));
		LoginSettings.getInstance(context).addBooking(booking("running", -60, 60));
		LoginSettings.getInstance(context).addBooking(booking("ended", -120, -60));
		MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
		ListView list = (ListView) orders.findViewById(R.id.myorder_lv);
		// The list is expected to show ended, running and future in that order, whatever the order
		// they were added in.
		waitFor(() -> count(list) == 3);

		shadowOf(list).performItemClick(0);
		// An ended programme opens the player on the programme itself, a running one on its
		// channel, and a future one opens nothing.
		assertEquals("ended", ((Epg) played(orders)).getId());
		shadowOf(list).performItemClick(1);
		assertEquals(11, ((Tv) played(orders)).getId());
		shadowOf(list).performItemClick(2);
		assertNull(shadowOf(orders).getNextStartedActivity());
	}

	@Test
	public void watchedProgrammeAndVodAreListedThenDeleted() {
		PortalFixture.user(context, "secret1");
		Epg now = nowAndNext().get(0);
		// Authorising playback of the programme on now and of a VOD is what creates the two play
		// records, one on each of the screen's two pages.
		send(GetEpgListener.class, l -> NetSystemManager.getInstance(context).authLookback(now, 5000, 5000, (GetEpgListener) l));
		send(GetVodPlayListener.class, l -> NetVODManager.getInstance(context).authVod("vod1001", 0, 5000, 5000, (GetVodPlayListener) l));
		PlayingRecordActivity records = start(PlayingRecordActivity.class, new Intent());
		for (int page = 0; page < 2; page++) {
			// Each page's list is the first child of that page's view.
			ListView list = (ListView) records.pageAdapter.getPageView(page).getChildAt(0);
			waitFor(() -> count(list) == 1);
			records.findViewById(R.id.playrecord_top_right_bt).performClick();
			// Lets the switch to edit mode take effect before the row is tapped, so the tap
			// selects it.
			shadowOf(Looper.getMainLooper()).idle();
			shadowOf(list).performItemClick(0);
			records.findViewById(R.id.playrecord_bottom_right_tv).performClick();
			waitFor(() -> count(list) == 0);
			// Taps the right-hand selector button before the loop goes on to the next page.
			records.findViewById(R.id.playrecord_select_right_bt).performClick();
		}
		records.findViewById(R.id.playrecord_top_left_bt).performClick();
		assertTrue(records.isFinishing());
	}

	@Test
	public void reminderOpensWhenAReservedProgrammeStartsAndPlaysItOnConfirm() {
		PortalFixture.guest(context);
		LoginSettings.getInstance(context).clearEpgs();
		// Only the booking that started a minute ago is due; the one an hour off must not raise a
		// reminder.
		LoginSettings.getInstance(context).addBooking(booking("soon", 60, 120));
		LoginSettings.getInstance(context).addBooking(booking("started", -1, 60));
		ReserveRemind.getInstance(context).start();
		// The reminder is started from the application, not from an activity, so its queue is the
		// one polled.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.ralvavio.formwork.ui.activity.OrderAlertActivity", alert.getComponent().getClassName());
		assertEquals("started", ((Epg) alert.getSerializableExtra("epg")).getId());

		OrderAlertActivity reminder = Robolectric.buildActivity(OrderAlertActivity.class, alert).setup().get();
		reminder.findViewById(R.id.orderalert_confirmButton).performClick();
		// Confirming plays the booking's channel, 11, and closes the reminder.
		assertEquals(11, ((Tv) played(reminder)).getId());
		assertTrue(reminder.isFinishing());
	}
}
