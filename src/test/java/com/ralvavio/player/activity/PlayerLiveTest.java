/*
 * Drives PlayerActivity, on top of PortalFixture.PlayerCase, against the local portal server. The
 * tests check which media sources the player hands to its media player (recorded in played) and
 * what the views show. This covers live channels, the channel and programme lists, favourites and
 * bookings, rate choice, lookback with breakpoints, time shift, the back key and the pay-channel
 * overlay. Tests open a channel through PlayerLauncher, wait for its URL to play, then act through
 * clicks, item clicks or direct seek-bar listener calls. mediaPlayer() reads the player view's
 * private media player by reflection to read and move the position. close resets the static
 * DIFF_TIME that the booking test moves.
 */
package com.ralvavio.player.activity;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.eventreserveremind.ReserveRemind;
import com.ralvavio.formwork.ui.activity.LoginActivity;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.channellist.FullScreenPlayerFragment;
import com.ralvavio.player.view.PlayerView;
import com.ralvavio.player.bitrate.MultiRateDownloadListener;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LocalDataStore;
import com.sh.pangea.jx.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The live player against the portal stand-in, on Wi-Fi: what the surface is given to play. */
@RunWith(RobolectricTestRunner.class)
public class PlayerLiveTest extends PortalFixture.PlayerCase {

	@Before
	@Override
	public void setUp() {
		super.setUp();
		// Guest by default; the tests that need an account call PortalFixture.user first.
		PortalFixture.guest(app);
	}

	@After
	@Override
	public void close() {
		super.close();
		// DIFF_TIME is static and the booking test moves it, so it is reset for every later test.
		INetSystemManager.DIFF_TIME = 0;
	}

	/** Opens the player on the channel as the app's screens do, through PlayerLauncher. */
	private PlayerActivity open(int id, String name) {
		Tv tv = new Tv();
		tv.setId(id);
		tv.setName(name);
		return open(launcher -> launcher.play(tv));
	}

	private void awaitPlaying(String path) {
		// played holds DataSource values, so the path becomes a DataSource of the full URL before
		// equals is used.
		DataSource link = DataSource.toDataSource(PortalFixture.server.getBaseUrl() + path);
		waitFor(() -> played.contains(link));
	}

	@Test
	public void aChannelOpenedFromTheAppPlaysItsAuthorisedLinkUnderItsName() {
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		TextView title = (TextView) activity.findViewById(R.id.online_titleTextView);
		waitFor(() -> title.getText().toString().startsWith("江西卫视"));
	}

	@Test
	public void aChannelChosenInTheChannelListPlaysInstead() {
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		ListView groups = (ListView) activity.findViewById(R.id.online_player_selchannel);
		// Five groups; choosing item 1 shows its seven channels.
		waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 5);
		groups.performItemClick(groups.getAdapter().getView(1, null, groups), 1, 1);
		ListView channels = (ListView) activity.findViewById(R.id.online_player_selchannel_programlistview);
		waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 7);
		int hunan = 0;
		// The channel with id 2 is searched for, since its position in the list is not assumed.
		while (((Tv) channels.getAdapter().getItem(hunan)).getId() != 2) {
			hunan++;
		}
		channels.performItemClick(channels.getAdapter().getView(hunan, null, channels), hunan, hunan);
		awaitPlaying("/media/live/2.mp4");
	}

	@Test
	public void theProgrammeListShowsTodaysProgrammesOfTheChannel() {
		PlayerActivity activity = open(1, "江西卫视");
		// online_items opens the programme panel straight away, without waiting for playback.
		activity.findViewById(R.id.online_items).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_player_items_listview).getVisibility());
		ListView list = (ListView) activity.findViewById(R.id.relativeLayout_player_items_listview)
				.findViewById(R.id.online_playbill_programListView);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
		int now = 0;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Epg epg = (Epg) list.getAdapter().getItem(i);
			assertEquals(today, epg.getDate());
			// A flag of 2 marks the programme on now, and exactly one of today's programmes must
			// carry it.
			now += epg.getFlag() == 2 ? 1 : 0;
		}
		assertEquals(1, now);
	}

	@Test
	public void aUsersFavouriteChannelAndBookedProgrammeReachThePortal() {
		PortalFixture.user(app, "123456");
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		activity.findViewById(R.id.online_more_collect_imageview).performClick();
		waitFor(() -> "成功添加喜爱频道".equals(PortalFixture.toastText()));
		// The favourite is read back from the portal, not from the app, to prove it reached the
		// server.
		List<?> favourites = (List<?>) PortalFixture.send(GetTvCollectionListListener.class,
				l -> NetCollectionManager.getInstance(app).getTvCollection(5000, 5000, (GetTvCollectionListListener) l));
		assertEquals(1, ((Tv) favourites.get(0)).getId());

		View panel = activity.findViewById(R.id.relativeLayout_player_items_listview);
		ListView days = (ListView) panel.findViewById(R.id.online_player_playbill_listview);
		// Day rows follow daysBack's 3 - back indexing: index 3 is today, so index 4 is tomorrow.
		days.performItemClick(days.getAdapter().getView(4, null, days), 4, 4);
		ListView list = (ListView) panel.findViewById(R.id.online_playbill_programListView);
		// A flag of 3 marks a programme still to come; clicking it books it.
		waitFor(() -> list.getAdapter() != null && ((Epg) list.getAdapter().getItem(0)).getFlag() == 3);
		Epg epg = (Epg) list.getAdapter().getItem(0);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		waitFor(() -> "预约成功！".equals(PortalFixture.toastText()));
		List<?> booked = (List<?>) PortalFixture.send(GetEventReserveListListener.class,
				l -> NetOrderManager.getInstance(app).getEventReserveList(5000, 5000, (GetEventReserveListListener) l));
		assertEquals(epg.getId(), ((Epg) booked.get(0)).getId());
		// the reminder is raised when the programme starts
		INetSystemManager.DIFF_TIME = DateUtils2.parseTime(epg.getDate() + " " + epg.getStartTime() + ":30", "yyyy-MM-dd HH:mm:ss")
				- System.currentTimeMillis();
		ReserveRemind.getInstance(app).start();
		shadowOf(Looper.getMainLooper()).idle();
		// Once the looper has run, the reminder has started its alert activity, carrying the
		// booked Epg as the "epg" extra.
		Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(epg.getId(), ((Epg) alert.getSerializableExtra("epg")).getId());
	}

	/** CCTV-5 is a four-rate m3u8: the first play is the rate its label names and shows it, then each choice its own. */
	@Test
	public void aDefinitionPlaysItsOwnRateAndTheFirstPlayMatchesTheLabel() {
		PlayerActivity activity = open(12, "CCTV-5");
		String base = PortalFixture.server.getBaseUrl() + "/media/live/12_";
		TextView label = (TextView) activity.findViewById(R.id.online_definitionImageButton);
		// Each play appends to played, so the last entry is the rate now playing; the first play
		// must be the 400000 one labelled "流畅".
		waitFor(() -> !played.isEmpty() && DataSource.toDataSource(base + "400000.m3u8").equals(played.get(played.size() - 1)));
		assertEquals("流畅", label.getText().toString());
		// the first play shows 清晰度, and a tap on it lists the rates
		assertEquals(View.VISIBLE, label.getVisibility());
		label.performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.online_video_type_relativelayout).getVisibility());
		activity.findViewById(R.id.online_sd_modes_textview).performClick();
		// The sd choice plays the 800000 rate, and the fluent choice returns to 400000.
		waitFor(() -> DataSource.toDataSource(base + "800000.m3u8").equals(played.get(played.size() - 1)));
		activity.findViewById(R.id.online_fluent_modes_textview).performClick();
		waitFor(() -> DataSource.toDataSource(base + "400000.m3u8").equals(played.get(played.size() - 1)));
	}

	/** The guide of the open channel the days back (every programme over), as the player lists it. */
	private ListView daysBack(PlayerActivity activity, int back) {
		View panel = activity.findViewById(R.id.relativeLayout_player_items_listview);
		ListView days = (ListView) panel.findViewById(R.id.online_player_playbill_listview);
		// Day index 3 - back: back 3 gives row 0, back 1 gives row 2. The expected date is now
		// minus back × 86400000 ms.
		days.performItemClick(days.getAdapter().getView(3 - back, null, days), 3 - back, 3 - back);
		ListView list = (ListView) panel.findViewById(R.id.online_playbill_programListView);
		String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - back * 86400000L));
		// More than two items, and the first dated that day, so the list shown is not the one from
		// the day shown before.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2
				&& date.equals(((Epg) list.getAdapter().getItem(0)).getDate()));
		return list;
	}

	static MediaPlayer mediaPlayer() {
		try {
			// Reads the private "player" field of the static FullScreenPlayerFragment.playerView.
			// A reflection failure is rethrown unchecked, so the calling lambdas need no catch.
			Field player = PlayerView.class.getDeclaredField("player");
			player.setAccessible(true);
			return (MediaPlayer) player.get(FullScreenPlayerFragment.playerView);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void aPastProgrammeFromTheGuidePlaysBackFromTheUsersBreakpointAndTheNextFollows() {
		PortalFixture.user(app, "123456");
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		ListView list = daysBack(activity, 3);
		Epg first = (Epg) list.getAdapter().getItem(0);
		// A 120-second breakpoint is stored on the portal through addEventPlay before playing. The
		// toast then shows 00:02:00, and playback starts at 120000 ms or later.
		first.setBreakPoint("120");
		PortalFixture.send(UserStateListener.class, l -> NetSystemManager.getInstance(app).addEventPlay(first, 5000, 5000, (UserStateListener) l));

		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		awaitPlaying("/media/lookback/" + first.getId() + ".mp4");
		waitFor(() -> "您上次观看至00:02:00,即将为您续播".equals(PortalFixture.toastText()));
		waitFor(() -> mediaPlayer().getCurrentPosition() >= 120000);
		TextView title = (TextView) activity.findViewById(R.id.lookback_titleTextView);
		assertTrue(title.getText().toString().contains(first.getEventName()));

		SeekBar bar = (SeekBar) activity.findViewById(R.id.lookback_bigSeekBar);
		// Start and stop tracking around setProgress stand for a drag. Progress is in seconds, so
		// 300 means a position of at least 300000 ms.
		shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
		bar.setProgress(300);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		waitFor(() -> mediaPlayer().getCurrentPosition() >= 300000);

		// Ending the programme plays the next one in the guide (item 1).
		shadowOf(mediaPlayer()).invokeCompletionListener();
		awaitPlaying("/media/lookback/" + ((Epg) list.getAdapter().getItem(1)).getId() + ".mp4");
	}

	@Test
	public void aGuestsFavouriteStaysFavouredOnTheNextLookbackAndItsBreakpointStaysOnTheDevice() {
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		activity.findViewById(R.id.online_more_collect_imageview).performClick();
		ListView list = daysBack(activity, 1);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		awaitPlaying("/media/lookback/" + ((Epg) list.getAdapter().getItem(0)).getId() + ".mp4");
		// Robolectric does not turn the device by itself, so the qualifiers change and the
		// controller applies the configuration change.
		RuntimeEnvironment.setQualifiers("+land");
		player.configurationChange();
		shadowOf(mediaPlayer()).invokeCompletionListener();
		Epg next = (Epg) list.getAdapter().getItem(1);
		awaitPlaying("/media/lookback/" + next.getId() + ".mp4");
		shadowOf(Looper.getMainLooper()).idle();
		ImageView favourite = (ImageView) activity.findViewById(R.id.lookback_more_collect_imageview);
		// Being created from the collect drawable shows that the channel is still marked favoured
		// on the next lookback.
		assertEquals(R.drawable.full_screen_video_top_collect, shadowOf(favourite.getDrawable()).getCreatedFromResId());

		SeekBar bar = (SeekBar) activity.findViewById(R.id.lookback_bigSeekBar);
		// A seek to 90000 ms moves the seek bar, which counts seconds, to 90; destroying the
		// player then keeps the breakpoint on the device for the guest.
		mediaPlayer().seekTo(90000);
		waitFor(() -> bar.getProgress() >= 90);
		player.pause().stop().destroy();
		player = null;
		assertTrue(Integer.parseInt(LocalDataStore.getInstance(app).getEpg(next.getId()).getBreakPoint()) >= 90);
	}

	@Test
	public void aUsersLookbackBreakpointReachesThePortalAndPlayRecordsResumeIt() {
		PortalFixture.user(app, "123456");
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		ListView list = daysBack(activity, 1);
		Epg first = (Epg) list.getAdapter().getItem(0);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		awaitPlaying("/media/lookback/" + first.getId() + ".mp4");
		SeekBar bar = (SeekBar) activity.findViewById(R.id.lookback_bigSeekBar);
		mediaPlayer().seekTo(90000);
		waitFor(() -> bar.getProgress() >= 90);
		player.pause().stop().destroy();
		// For a user, the breakpoint reaches the portal, read back here from the play list.
		List<?> kept = (List<?>) PortalFixture.send(GetEventPlayListListener.class,
				l -> NetSystemManager.getInstance(app).getEventPlayList(5000, 5000, null, 100, null, null, (GetEventPlayListListener) l));
		assertTrue(Integer.parseInt(((Epg) kept.get(0)).getBreakPoint()) >= 90);

		// Cleared so the wait below sees only the play started from the records screen.
		played.clear();
		PlayingRecordActivity records = Robolectric.buildActivity(PlayingRecordActivity.class).setup().get();
		// The lookback page of the records pager carries the tag "回看"; its first child is the
		// list.
		ListView lookbacks = (ListView) ((ViewGroup) records.findViewById(R.id.playrecord_viewpager).findViewWithTag("回看")).getChildAt(0);
		waitFor(() -> lookbacks.getAdapter() != null && lookbacks.getAdapter().getCount() == 1);
		shadowOf(lookbacks).performItemClick(0);
		// The player is built from the intent the records screen started, and it resumes at 90000
		// ms or later.
		player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(records).getNextStartedActivity()).setup();
		awaitPlaying("/media/lookback/" + first.getId() + ".mp4");
		waitFor(() -> mediaPlayer().getCurrentPosition() >= 90000);
	}

	@Test
	public void draggingTheLiveBarBackShiftsAndDraggingToNowReturnsToLive() {
		PlayerActivity activity = open(1, "江西卫视");
		awaitPlaying("/media/live/1.mp4");
		// back in the app, the control shows where now is in the programme
		player.pause().resume();
		SeekBar live = (SeekBar) activity.findViewById(R.id.online_bigSeekBar);
		// Progress above 1 shows how far now is into the programme; dragging to half of it enters
		// time shift.
		waitFor(() -> live.getProgress() > 1);
		shadowOf(live).getOnSeekBarChangeListener().onStartTrackingTouch(live);
		live.setProgress(live.getProgress() / 2);
		shadowOf(live).getOnSeekBarChangeListener().onStopTrackingTouch(live);
		awaitPlaying("/media/timeshift/1.mp4");
		waitFor(() -> "进入时移状态".equals(PortalFixture.toastText()));

		SeekBar shift = (SeekBar) activity.findViewById(R.id.time_shift_bigSeekBar);
		// In time shift the playing position is behind the secondary progress, which is the edge
		// the test then drags to.
		assertTrue(shift.getProgress() < shift.getSecondaryProgress());
		played.clear();
		shadowOf(shift).getOnSeekBarChangeListener().onStartTrackingTouch(shift);
		shift.setProgress(shift.getMax());
		// A drag to the maximum lands at most one past the secondary progress, and releasing there
		// returns to live.
		assertTrue(shift.getProgress() <= shift.getSecondaryProgress() + 1);
		shadowOf(shift).getOnSeekBarChangeListener().onStopTrackingTouch(shift);
		awaitPlaying("/media/live/1.mp4");
		waitFor(() -> activity.findViewById(R.id.online_titleTextView) != null);
	}

	@Test
	public void backLeavesFullScreenThenThePlayer() {
		PlayerActivity activity = open(1, "江西卫视");
		// the device turns as the player asks
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		RuntimeEnvironment.setQualifiers("+land");
		player.configurationChange();
		// The first back only leaves full screen: the player stays, asks for portrait and shows
		// its bottom kit.
		back(activity);
		assertFalse(activity.isFinishing());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_bottom_kit).getVisibility());
		RuntimeEnvironment.setQualifiers("+port");
		player.configurationChange();
		// the bottom kit's day tabs are wider than their labels, so the labels stand apart
		ViewGroup days = (ViewGroup) activity.findViewById(R.id.relativeLayout_bottom_kit).findViewById(R.id.online_player_playbill_listview);
		shadowOf(Looper.getMainLooper()).idle();
		// The first day tab is wider than its date label.
		assertTrue(days.getChildAt(0).getWidth() > days.getChildAt(0).findViewById(R.id.playbill_date).getWidth());
		// Kept before leaving so its state can still be checked after the activity is destroyed.
		MediaPlayer media = mediaPlayer();
		back(activity);
		assertTrue(activity.isFinishing());
		// the system destroys the finished player, which frees its media player
		player.pause().stop().destroy();
		player = null;
		// END is the state of a released media player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
	}

	private static void back(Activity activity) {
		// A down and an up together, as a real key press sends them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void aPayChannelShowsTheLoginOverlayToAGuestAndPlaysNothing() {
		// Channel 4 is a pay channel, so the guest gets the login overlay and nothing reaches the
		// media player.
		PlayerActivity activity = open(4, "南昌影视");
		View overlay = activity.findViewById(R.id.player_full_screen_no_login_frameLayout);
		waitFor(() -> overlay.getVisibility() == View.VISIBLE);
		assertTrue(played.isEmpty());
		activity.findViewById(R.id.btn_player_full_screen_no_login).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
