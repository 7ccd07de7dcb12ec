/*
 * Drives the player's VOD screen under Robolectric against the portal fixture's server. Each test
 * signs in as a guest or a user, opens PlayerActivity through open, and then waits on one of three
 * things: the inherited played list of data sources, the text of a view, or the portal's own
 * answers. awaitPlaying turns a content ID into the server's media link. detail asks the portal
 * directly, so the screen can be compared with what the portal holds. swipe and tap feed raw
 * MotionEvents to the activity's window, so gestures take the same dispatchTouchEvent path a
 * finger would. played carries over between opens, so it is cleared before reopening within a
 * test.
 */
package com.ralvavio.player.activity;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.sh.pangea.jx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** VOD in the player against the portal stand-in, on Wi-Fi: detail, episodes, purchase, praise, favourite. */
@RunWith(RobolectricTestRunner.class)
public class PlayerVodTest extends PortalFixture.PlayerCase {

	/** Opens the player on the programme as the app's VOD screens do. */
	private PlayerActivity open(String contentId) {
		// Only the content ID is set; everything else shown on screen has to come from the portal.
		VOD vod = new VOD();
		vod.setContentID(contentId);
		return open(launcher -> launcher.playVod(vod));
	}

	private void awaitPlaying(String contentId) {
		// played is matched by DataSource equality, so the link has to be built exactly as played:
		// base URL, /media/vod/, the ID and .mp4. For example, vod2002-1 gives
		// <base>/media/vod/vod2002-1.mp4.
		DataSource link = DataSource.toDataSource(PortalFixture.server.getBaseUrl() + "/media/vod/" + contentId + ".mp4");
		waitFor(() -> played.contains(link));
	}

	/**
	 * Goes through NetVODManager outside the activity, and casts whatever the fixture's send
	 * returns to VOD.
	 */
	private VOD detail(String contentId) {
		return (VOD) PortalFixture.send(GetVodDetailListener.class,
				l -> NetVODManager.getInstance(app).vodDetail(contentId, 5000, 5000, (GetVodDetailListener) l));
	}

	@Test
	public void aFreeSeriesShowsItsDetailPlaysAndPlaysTheEpisodeChosen() {
		PortalFixture.guest(app);
		// Opening the series plays its first episode's file, vod2002-1, not a file named after the
		// series.
		PlayerActivity activity = open("vod2002");
		awaitPlaying("vod2002-1");
		TextView title = (TextView) activity.findViewById(R.id.tv_title_name);
		waitFor(() -> "欢乐颂".equals(title.getText().toString()));
		TextView playing = (TextView) activity.findViewById(R.id.vod_titleTextView);
		// (1/3) is the episode number over the episode count, so the grid below has to hold the
		// same three items.
		waitFor(() -> "欢乐颂 第1集 (1/3)".equals(playing.getText().toString()));
		GridView episodes = (GridView) activity.findViewById(R.id.gridview_count);
		waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getCount() == 3);
		// getView builds a real item view for position 1, the second episode, so the click carries
		// a child view; the id passed matches the position.
		View second = episodes.getAdapter().getView(1, null, episodes);
		episodes.performItemClick(second, 1, 1);
		awaitPlaying("vod2002-2");
		waitFor(() -> "欢乐颂 第2集 (2/3)".equals(playing.getText().toString()));
	}

	/** The controls hide by themselves; a tap on the picture brings them back, and 暂停 pauses. */
	@Test
	public void theControlsHideByThemselvesAndATapOnThePictureBringsThemBackToPause() {
		PortalFixture.guest(app);
		PlayerActivity activity = open("vod1003");
		awaitPlaying("vod1003");
		// Turns the device to landscape and tells the player, so the landscape controls are the
		// ones laid out and timed.
		RuntimeEnvironment.setQualifiers("+land");
		player.configurationChange();
		View controls = activity.findViewById(R.id.vod_progresssLinearLayout);
		// Ten seconds of main-looper time pass with no touch, which has to be enough for the
		// controls to hide on their own.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(View.GONE, controls.getVisibility());
		tap(activity, activity.findViewById(R.id.container_vod));
		assertEquals(View.VISIBLE, controls.getVisibility());
		// Playback continues after the tap, so a tap on the picture only shows the controls and
		// does not pause.
		assertTrue(PlayerLiveTest.mediaPlayer().isPlaying());
		activity.findViewById(R.id.vod_big_playing_ImageButton).performClick();
		assertFalse(PlayerLiveTest.mediaPlayer().isPlaying());
		// one tap on the top bar's title, one toggle
		tap(activity, activity.findViewById(R.id.vod_titleTextView));
		assertEquals(View.GONE, controls.getVisibility());
	}

	/** In landscape a swipe right seeks forward, with the 快进 view's time moving while the finger moves; up on the right half raises the volume, on the left the brightness. */
	@Test
	public void aSwipeRightSeeksForwardAndSwipesUpRaiseTheVolumeOnTheRightAndTheBrightnessOnTheLeft() {
		PortalFixture.guest(app);
		PlayerActivity activity = open("vod1003");
		awaitPlaying("vod1003");
		RuntimeEnvironment.setQualifiers("+land");
		player.configurationChange();
		// Lets layout settle, so the positions and sizes measured below are real.
		shadowOf(Looper.getMainLooper()).idle();
		// the picture, above the detail kit that landscape keeps
		View picture = activity.findViewById(R.id.container_vod);
		int[] at = new int[2];
		picture.getLocationInWindow(at);
		// These are window coordinates, the same space dispatchTouchEvent takes.
		int x = at[0], y = at[1], w = picture.getWidth(), h = picture.getHeight();
		View seeking = activity.findViewById(R.id.player_ff_or_back_relativelayout);
		TextView time = (TextView) activity.findViewById(R.id.player_ff_or_back_time_textview);
		Set<String> times = new HashSet<String>();
		int before = PlayerLiveTest.mediaPlayer().getCurrentPosition();
		// Moves from a quarter to three quarters of the width at mid-height: a horizontal swipe
		// over half the picture.
		swipe(activity, x + w / 4, y + h / 2, x + w * 3 / 4, y + h / 2, () -> {
			assertEquals(View.VISIBLE, seeking.getVisibility());
			times.add(time.getText().toString());
		});
		// the time moves a second with each of the eight moves checked
		assertEquals(8, times.size());
		// Once the finger lifts, the seek view is hidden again.
		assertEquals(View.GONE, seeking.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// The looper runs 1500 ms first, so the seek has time to take effect before the position
		// is read; it has to be at least 5000 ms ahead.
		assertTrue(PlayerLiveTest.mediaPlayer().getCurrentPosition() >= before + 5000);

		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Sets a known starting volume of 6; flag 0 asks for no volume UI.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		// A vertical swipe in the right quarter, from three quarters of the height up to one
		// quarter.
		swipe(activity, x + w * 3 / 4, y + h * 3 / 4, x + w * 3 / 4, y + h / 4, () -> {});
		assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 6);
		// the left half of the turned screen, right of the middle of the upright one, brightens
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// The swipe runs at two fifths of the width, left of the picture's middle.
		swipe(activity, x + w * 2 / 5, y + h * 3 / 4, x + w * 2 / 5, y + h / 4, () -> {});
		assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5f);
	}

	/** A finger sent to the window going down, moving in ten steps (checked from the third on), and lifting. */
	private static void swipe(Activity activity, float x0, float y0, float x1, float y1, Runnable whileMoving) {
		// Each event is built with downTime 0, so every move and the lift belong to this one
		// gesture.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= 10; i++) {
			// Move i puts the finger i tenths of the way, at time i*20 ms. For example, i=5 is
			// halfway at 100 ms.
			activity.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
			// The check skips the first two moves, so eight of the ten run it. That is the count
			// of distinct times the seek test expects.
			if (i > 2)
				whileMoving.run();
		}
		// The finger lifts at the end point, 20 ms after the last move.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/** A finger's tap at the view's centre, sent to its window. */
	private static void tap(Activity activity, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// DOWN then UP at the same point and the same time, so the gesture reads as a tap rather
		// than a move or a long press.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, 0));
		}
	}

	@Test
	public void aRecommendationListedForTheProgrammePlays() {
		PortalFixture.guest(app);
		PlayerActivity activity = open("vod3001");
		GridView recommended = (GridView) activity.findViewById(R.id.my_grid_view);
		// vod3001's detail lists exactly one recommendation.
		waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() == 1);
		assertEquals("vod3002", ((VOD) recommended.getAdapter().getItem(0)).getContentID());
		recommended.performItemClick(recommended.getAdapter().getView(0, null, recommended), 0, 0);
		// Clicking the recommendation plays that programme's first episode file, not vod3001.
		awaitPlaying("vod3002-1");
	}

	/** The m3u8 series first plays the rate its definition label names, then each choice its own. */
	@Test
	public void eachDefinitionOfAnM3u8VodPlaysItsOwnRate() {
		PortalFixture.guest(app);
		PlayerActivity activity = open("vod3001");
		// labels, choices and rates share one index, from the lowest bandwidth (400000, 流畅) to the
		// highest (4000000, 超清).
		String[] labels = { "流畅", "标清", "高清", "超清" };
		int[] choices = { R.id.vod_fluent_modes_textview, R.id.vod_sd_modes_textview, R.id.vod_hdv_modes_textview, R.id.vod_hdmi_textview };
		List<DataSource> rates = new ArrayList<DataSource>();
		for (int bandwidth : new int[] { 400000, 800000, 2000000, 4000000 }) {
			rates.add(DataSource.toDataSource(PortalFixture.server.getBaseUrl() + "/media/vod/vod3001-1_" + bandwidth + ".m3u8"));
		}
		TextView label = (TextView) activity.findViewById(R.id.vod_definitionImageButton);
		// Waits until the most recent source played is one of the four rate playlists.
		waitFor(() -> !played.isEmpty() && rates.contains(played.get(played.size() - 1)));
		// The label expected follows whichever rate the player picked first. For example, an
		// 800000 playlist is index 1, so 标清.
		String first = labels[rates.indexOf(played.get(played.size() - 1))];
		waitFor(() -> first.equals(label.getText().toString()));
		// Walks from the highest choice down; after each click, the latest source has to be that
		// choice's rate and the label its name.
		for (int i = 3; i >= 0; i--) {
			activity.findViewById(choices[i]).performClick();
			DataSource own = rates.get(i);
			waitFor(() -> own.equals(played.get(played.size() - 1)));
			assertEquals(labels[i], label.getText().toString());
		}
	}

	@Test
	public void aPricedProgrammeShowsItsPriceAndWithoutAPurchaseNothingPlays() {
		PortalFixture.user(app, "123456");
		PlayerActivity activity = open("vod1002");
		View subscribe = activity.findViewById(R.id.player_full_screen_vod_subscribe_frameLayout);
		// The subscribe panel appears for this priced programme instead of playback.
		waitFor(() -> subscribe.getVisibility() == View.VISIBLE);
		// Tapped through the window, like a finger, rather than with performClick.
		tap(activity, activity.findViewById(R.id.btn_player_full_screen_vod_subscribe));
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog buy = ShadowDialog.getLatestDialog();
		assertEquals("￥ 5 / 2 天", ((TextView) buy.findViewById(R.id.tv_pay_price)).getText().toString());
		buy.findViewById(R.id.ib_pay).performClick();
		// The portal refuses the purchase, so only the 购买失败 toast appears.
		waitFor(() -> "购买失败".equals(PortalFixture.toastText()));
		// Nothing has played since the activity opened.
		assertTrue(played.isEmpty());
	}

	@Test
	public void aUsersPraiseAndFavouriteReachThePortal() {
		PortalFixture.user(app, "123456");
		// The praise count is read from the portal before the screen opens, so the screen's figure
		// can be checked against it.
		String before = detail("vod1003").getPraiseCount();
		PlayerActivity activity = open("vod1003");
		awaitPlaying("vod1003");
		TextView good = (TextView) activity.findViewById(R.id.tv_good_count);
		// The screen shows the count in parentheses, for example (7).
		waitFor(() -> ("(" + before + ")").equals(good.getText().toString()));
		activity.findViewById(R.id.ib_good_count).performClick();
		// For example, "7" becomes "8"; the count has to parse as an int.
		String after = String.valueOf(Integer.parseInt(before) + 1);
		waitFor(() -> ("(" + after + ")").equals(good.getText().toString()));
		// The portal's own count went up too, not only the label.
		assertEquals(after, detail("vod1003").getPraiseCount());
		// After praising, a dislike is refused with the 已点赞 toast.
		activity.findViewById(R.id.ib_bad_count).performClick();
		waitFor(() -> "已点赞".equals(PortalFixture.toastText()));

		activity.findViewById(R.id.iv_collect).performClick();
		// The portal is polled until the favourites list holds exactly one item, vod1003.
		waitFor(() -> {
			List<?> favourites = (List<?>) PortalFixture.send(GetVodListCommonListener.class,
					l -> NetVODManager.getInstance(app).getFavoriteList(1, 100, 5000, 5000, (GetVodListCommonListener) l));
			return favourites.size() == 1 && "vod1003".equals(((VOD) favourites.get(0)).getContentID());
		});
	}

	@Test
	public void leavingAndReopeningResumesFromTheUsersBreakpoint() {
		PortalFixture.user(app, "123456");
		PlayerActivity activity = open("vod1003");
		awaitPlaying("vod1003");
		SeekBar bar = (SeekBar) activity.findViewById(R.id.vod_bigSeekBar);
		// Waits until the bar has a maximum, that is, a duration is known, before seeking.
		waitFor(() -> bar.getMax() > 0);
		PlayerLiveTest.mediaPlayer().seekTo(200000);
		// the player keeps the breakpoint every 10 s while playing
		waitFor(15, () -> {
			List<?> records = (List<?>) PortalFixture.send(GetVodListCommonListener.class,
					l -> NetVODManager.getInstance(app).getPlayRecordList(1, 100, "", "", 5000, 5000, (GetVodListCommonListener) l));
			// The breakpoint is compared as 200 against the 200000 ms seek, so it counts seconds
			// here.
			return records.size() == 1 && ((VOD) records.get(0)).getBreakPoint() >= 200;
		});
		// Tears the first player down completely before reopening.
		player.pause().stop().destroy();
		// Clearing played makes awaitPlaying wait for the new open, not the earlier entry.
		played.clear();
		open("vod1003");
		awaitPlaying("vod1003");
		// The reopened player has to start at the 200 s breakpoint or later.
		waitFor(() -> PlayerLiveTest.mediaPlayer().getCurrentPosition() >= 200000);
	}
}
