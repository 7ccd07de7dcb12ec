/*
 * Robolectric tests cover WholeSearchActivity: suggestions while typing, results split across a
 * live and a VOD page, a persisted search history, the no-result state, and booking from a result.
 * A search is submitted by setting the box's text and firing IME_ACTION_SEND. The history tests
 * restart the activity to show that terms survive a destroy. The booking test checks the portal's
 * reserve list directly through NetOrderManager.
 */
package com.ralvavio.formwork.ui.home;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.bean.SearchKeyword;
import com.ralvavio.formwork.ui.activity.MainActivity;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.view.EpgResultSubItem;
import com.ralvavio.view.SearchEpgResultItem;
import com.sh.pangea.jx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The whole search, opened from the home tab's search box, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * A field initializer, so point() runs for each test, since JUnit creates a new instance for
	 * every test method.
	 */
	private final Context app = PortalFixture.point();

	@Test
	public void typingSuggestsAndASearchShowsProgrammesByDayAndChannelAndVod() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The search box on the home tab opens WholeSearchActivity; its recorded Intent is passed
		// on to build the search screen.
		main.findViewById(R.id.ln_search_so).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		WholeSearchActivity search = Robolectric.buildActivity(WholeSearchActivity.class, intent).setup().get();
		EditText box = (EditText) search.findViewById(R.id.et_search);
		// Setting the text alone triggers suggestions; the wait is for exactly three matches with
		// CCTV-1 first.
		box.setText("CCTV");
		ListView suggestions = (ListView) search.findViewById(R.id.lv_think_show);
		waitFor(() -> suggestions.getAdapter().getCount() == 3);
		assertEquals("CCTV-1", ((SearchKeyword) suggestions.getAdapter().getItem(0)).getName());

		box.setText("故事");
		// IME_ACTION_SEND submits the term.
		box.onEditorAction(EditorInfo.IME_ACTION_SEND);
		GridView vods = (GridView) page(search, 1).findViewById(R.id.gv_vod_result);
		waitFor(() -> vods.getAdapter().getCount() == 1);
		// After a search that has VOD results, the pager is expected to stand on page 1, the VOD
		// page.
		assertEquals(1, ((ViewPager) search.findViewById(R.id.search_viewpager)).getCurrentItem());
		ViewGroup days = (ViewGroup) page(search, 0).findViewById(R.id.ll_epg_result);
		assertTrue(days.getChildCount() > 0);
		// The last day group is checked; its date must look like two digits, "月", two digits, "日".
		SearchEpgResultItem day = (SearchEpgResultItem) days.getChildAt(days.getChildCount() - 1);
		assertTrue(day.getTvData().getText().toString().matches("\\d\\d月\\d\\d日"));
		assertTrue(day.getTvWeek().getText().toString().startsWith("星期"));
		EpgResultSubItem channel = (EpgResultSubItem) day.getLlContent().getChildAt(0);
		Epg epg = (Epg) channel.getList().getAdapter().getItem(0);
		assertTrue(epg.getEventName().contains("故事"));
		// Each channel block is headed by the service name of its programmes.
		assertEquals(epg.getServiceName(), channel.getTvShow().getText().toString());
	}

	@Test
	public void theHistoryKeepsATermAcrossARestartUntilClearAllIsConfirmed() {
		// The first instance only submits "故事" and is destroyed, so the second instance can only
		// show the term if the history was stored.
		ActivityController<WholeSearchActivity> first = Robolectric.buildActivity(WholeSearchActivity.class).setup();
		((EditText) first.get().findViewById(R.id.et_search)).setText("故事");
		((EditText) first.get().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
		first.pause().stop().destroy();

		ActivityController<WholeSearchActivity> second = Robolectric.buildActivity(WholeSearchActivity.class).setup();
		ListAdapter history = ((ListView) second.get().findViewById(R.id.lv_history_show)).getAdapter();
		assertEquals("故事", ((SearchKeyword) history.getItem(0)).getName());
		second.get().findViewById(R.id.rl_clear_data).performClick();
		TextView ok = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton);
		// Whichever button is labelled "确定" is pressed, so the test does not depend on which side
		// the dialog puts the confirming button.
		if (!"确定".equals(ok.getText().toString())) {
			ok = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton);
		}
		ok.performClick();
		// With the history cleared, the whole history section is hidden.
		assertEquals(View.GONE, second.get().findViewById(R.id.ll_search_history).getVisibility());
		second.pause().stop().destroy();

		// A fresh instance confirms that the clearing was stored and not only applied to the
		// screen.
		WholeSearchActivity third = Robolectric.buildActivity(WholeSearchActivity.class).setup().get();
		assertEquals(View.GONE, third.findViewById(R.id.ll_search_history).getVisibility());
	}

	@Test
	public void theHistoryKeepsTheSixLatestTermsOnceEachNewestFirst() {
		ActivityController<WholeSearchActivity> first = Robolectric.buildActivity(WholeSearchActivity.class).setup();
		EditText box = (EditText) first.get().findViewById(R.id.et_search);
		// Eight terms with "c" repeated: after "a" to "g", the newest six are g f e d c b; the
		// second "c" moves to the front without a duplicate, giving "cgfedb".
		for (String term : new String[] { "a", "b", "c", "d", "e", "f", "g", "c" }) {
			box.setText(term);
			box.onEditorAction(EditorInfo.IME_ACTION_SEND);
		}
		first.pause().stop().destroy();

		WholeSearchActivity second = Robolectric.buildActivity(WholeSearchActivity.class).setup().get();
		ListAdapter history = ((ListView) second.findViewById(R.id.lv_history_show)).getAdapter();
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < history.getCount(); i++) {
			names.append(((SearchKeyword) history.getItem(i)).getName());
		}
		assertEquals("cgfedb", names.toString());
	}

	@Test
	public void aTermWithNoMatchShowsTheNoResultState() {
		WholeSearchActivity search = Robolectric.buildActivity(WholeSearchActivity.class).setup().get();
		((EditText) search.findViewById(R.id.et_search)).setText("没有这个节目");
		((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
		ViewGroup loading = (ViewGroup) search.findViewById(R.id.search_loading);
		// Child 2 of search_loading holds the message, which should become no_data while the view
		// stays visible.
		waitFor(() -> ((TextView) loading.getChildAt(2)).getText().toString().equals(app.getString(R.string.no_data)));
		assertEquals(View.VISIBLE, loading.getVisibility());
	}

	@Test
	public void aUserBooksAComingProgrammeFromAResultOnThePortalAndASecondTapCancelsIt() {
		// Booking needs a logged-in user, so the search runs after user() has logged one in.
		PortalFixture.user(app, "123456");
		WholeSearchActivity search = Robolectric.buildActivity(WholeSearchActivity.class).setup().get();
		((EditText) search.findViewById(R.id.et_search)).setText("故事");
		((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
		ViewGroup days = (ViewGroup) page(search, 0).findViewById(R.id.ll_epg_result);
		waitFor(() -> days.getChildCount() > 0);
		ListView programmes = ((EpgResultSubItem) ((SearchEpgResultItem) days.getChildAt(0)).getLlContent().getChildAt(0)).getList();
		// The last programme of the first channel on the first day is used, and its action must
		// read "预约" before the tap.
		int last = programmes.getAdapter().getCount() - 1;
		View row = programmes.getAdapter().getView(last, null, programmes);
		assertEquals("预约", ((TextView) row.findViewById(R.id.epg_action)).getText().toString());
		programmes.performItemClick(row, last, last);
		// After the click the row's tag_six tag holds the booked Epg, whose id is compared with
		// the portal's reserve list.
		Epg booked = (Epg) row.getTag(R.id.tag_six);
		// Each poll renders a fresh row, so the label is read from current adapter data, not from
		// the view that was tapped.
		waitFor(() -> "已预约".equals(((TextView) programmes.getAdapter().getView(last, null, programmes)
				.findViewById(R.id.epg_action)).getText().toString()));
		assertEquals("预约成功", PortalFixture.toastText());

		@SuppressWarnings("unchecked")
		List<Epg> reserves = (List<Epg>) PortalFixture.send(GetEventReserveListListener.class,
				l -> NetOrderManager.getInstance(app).getEventReserveList(5000, 5000, (GetEventReserveListListener) l));
		assertEquals(booked.getId(), reserves.get(0).getId());

		// a second tap cancels it
		programmes.performItemClick(programmes.getAdapter().getView(last, null, programmes), last, last);
		waitFor(() -> "取消预约成功".equals(PortalFixture.toastText()));
		assertTrue(((List<?>) PortalFixture.send(GetEventReserveListListener.class,
				l -> NetOrderManager.getInstance(app).getEventReserveList(5000, 5000, (GetEventReserveListListener) l))).isEmpty());
	}

	/** A page of the result pager: 0 live, 1 VOD. */
	private static View page(WholeSearchActivity search, int index) {
		// LiveVodPagerAdapter.getView returns the page view for an index, 0 for live and 1 for
		// VOD, whether or not it is the current item.
		return ((com.ralvavio.view.paper.LiveVodPagerAdapter) ((ViewPager) search.findViewById(R.id.search_viewpager))
				.getAdapter()).getView(index);
	}
}
