/*
 * Exercises the player's ads, share and set-top box link under Robolectric, on top of
 * PortalFixture.PlayerCase, which provides app, player, played and open(). The ad tests turn ads
 * on with adsOn. They then check the pre-roll picture, the pause ad and the menu banner, and that
 * an unreachable ad address does not hold back playback. The box tests start a SetTopBox on
 * loopback, name it in the app's setting and link it through the interaction panel before pushing
 * to it or pulling from it. push() plays another phone, sending a DLNA message as a JSON datagram
 * to the box's port. close resets the static ad flag and interaction link and stops the box.
 */
package com.ralvavio.player.activity;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.model.DlnaMessage;
import com.ralvavio.formwork.parser.dlna.DlnaParser;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.ad.NetAdManager;
import com.ralvavio.utils.ChannelStore;
import com.sh.pangea.box.SetTopBox;
import com.sh.pangea.jx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

/** The player's ads, share and set-top box link against the portal stand-in, on Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class PlayerExtrasTest extends PortalFixture.PlayerCase {

	/** The id the ad plugin gives its pictures. */
	private static final int AD_PICTURE = 1001;

	/**
	 * Null unless a test calls boxOn; close stops it only when set.
	 */
	private SetTopBox box;

	@Before
	@Override
	public void setUp() {
		super.setUp();
		// Tests run as the guest unless one switches to a user with PortalFixture.user.
		PortalFixture.guest(app);
	}

	@After
	@Override
	public void close() {
		super.close();
		// The ad flag and the interaction link are static and would otherwise carry into the next
		// test.
		AppConfig.portalDebugEnabled = false;
		PlayerSettings2.setInteractionLink(null);
		if (box != null)
			box.stop();
	}

	/** Ads on, as the portal listener turns them on for a portal with an ad address. */
	private void adsOn() {
		AppConfig.portalDebugEnabled = true;
		// The ad requests go to the test's own portal server.
		NetAdManager.getInstance(app).initAD(PortalFixture.server.getBaseUrl(), "1", "jx-0-0");
	}

	private PlayerActivity openVod(String contentId) {
		VOD vod = new VOD();
		vod.setContentID(contentId);
		return open(launcher -> launcher.playVod(vod));
	}

	private PlayerActivity openTv(int id, String name) {
		Tv tv = new Tv();
		tv.setId(id);
		tv.setName(name);
		return open(launcher -> launcher.play(tv));
	}

	/**
	 * The device turns to the landscape the player asks for, and the change reaches the player as
	 * for an activity that handles its own orientation (the manifest declares configChanges for it).
	 */
	private static void landscape(Activity activity) {
		RuntimeEnvironment.setQualifiers("+land");
		activity.onConfigurationChanged(activity.getResources().getConfiguration());
	}

	private boolean playing(String path) {
		// played records the data sources given to the media player, so the path is turned into a
		// DataSource of the full URL before comparing.
		return played.contains(DataSource.toDataSource(PortalFixture.server.getBaseUrl() + path));
	}

	@Test
	public void aProgrammeFirstShowsThePreRollPictureWithItsCountdownThenPlays() {
		adsOn();
		PlayerActivity activity = openVod("vod1003");
		// The AD_PICTURE view is present only while an ad shows, so its presence tells whether an
		// ad is on screen.
		waitFor(() -> activity.findViewById(AD_PICTURE) != null);
		TextView timer = (TextView) activity.findViewById(R.id.btn_player_full_screen_ad_timer);
		waitFor(() -> timer.getText().toString().startsWith("广告倒计时："));
		// Nothing has been handed to the media player during the countdown.
		assertTrue(played.isEmpty());
		waitFor(() -> playing("/media/vod/vod1003.mp4"));
		assertNull(activity.findViewById(AD_PICTURE));
		assertFalse(timer.isShown());
		// a tap on the programme shows its controls, not the ad's
		View top = activity.findViewById(R.id.vod_topRelativeLayout);
		// A single down event at the centre of the top layout, with down and event time 0.
		top.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, top.getWidth() / 2, top.getHeight() / 2, 0));
		assertEquals(View.GONE, activity.findViewById(R.id.container_vod_ad_relativeLayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.zj_onlinePlayer).getVisibility());
	}

	@Test
	public void pausingAProgrammeShowsThePauseAd() {
		adsOn();
		PlayerActivity activity = openVod("vod1003");
		waitFor(() -> playing("/media/vod/vod1003.mp4") && activity.findViewById(AD_PICTURE) == null);
		landscape(activity);
		// The first click pauses the programme; the second one below plays it again.
		activity.findViewById(R.id.vod_big_playing_ImageButton).performClick();
		waitFor(() -> activity.findViewById(AD_PICTURE) != null);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.player_full_screen_ad_position_frameLayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_player_full_screen_ad_close_x).getVisibility());
		// playing on takes the pause ad away
		activity.findViewById(R.id.vod_big_playing_ImageButton).performClick();
		// Checked with no wait: the pause ad goes as soon as the click is handled.
		assertNull(activity.findViewById(AD_PICTURE));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.zj_onlinePlayer).getVisibility());
	}

	@Test
	public void theListBesideAProgrammeShowsTheMenuAd() {
		adsOn();
		PlayerActivity activity = openVod("vod1003");
		waitFor(() -> playing("/media/vod/vod1003.mp4"));
		// vod_selchannel opens the list; the banner counts as shown once it is visible and its
		// drawable has loaded.
		activity.findViewById(R.id.vod_selchannel).performClick();
		ImageView banner = (ImageView) activity.findViewById(R.id.vod_selchannel_ad_imageview);
		waitFor(() -> banner.isShown() && banner.getDrawable() != null);
	}

	@Test
	public void sharingAChannelOpensTheSharePanelAndHandsItWhatPlays() {
		PlayerActivity activity = openTv(1, "江西卫视");
		waitFor(() -> playing("/media/live/1.mp4"));
		// back in the app, the control knows the programme on now
		player.pause().resume();
		Tv tv = new Tv();
		tv.setId(1);
		// Asks the portal directly, through PortalFixture.send, for the current programmes of
		// channel 1, and takes the first event name as the programme on now.
		String now = ((Epg) ((List<?>) PortalFixture.send(GetEpgsListener.class,
				l -> NetSystemManager.getInstance(app).getCurrentEpgs(tv, 2, 5000, 5000, (GetEpgsListener) l))).get(0)).getEventName();
		waitFor(() -> now.equals(PlayerSettings2.getCurrentEpgName()));
		activity.findViewById(R.id.online_more_share_imageview).performClick();
		PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(share.isShowing());
		String text = "我正在" + app.getString(R.string.app_name) + "看直播：江西卫视《" + now + "》";
		// Only the start of the logged line is checked, up to the space after the text; what
		// follows it is left open.
		assertTrue(ShadowLog.getLogsForTag("share").stream().anyMatch(l -> l.msg.startsWith("分享内容  ：" + text + " ")));
		share.getContentView().findViewById(R.id.wechat).performClick();
		// Choosing a share target closes the popup.
		assertFalse(share.isShowing());
	}

	/** The box stand-in on this machine, the box of the app's setting. */
	private void boxOn() throws IOException {
		// The box listens on loopback, and sh_box.txt names that address so the interaction panel
		// lists it.
		box = SetTopBox.start("127.0.0.1");
		PortalFixture.setting("sh_box.txt", "127.0.0.1");
	}

	/** The player's interaction panel lists the box of the setting, and a tap on it links it. */
	private static void link(PlayerActivity activity) {
		activity.findViewById(R.id.online_interaction).performClick();
		ListView boxes = (ListView) activity.findViewById(R.id.interaction_ListView);
		assertEquals("127.0.0.1", boxes.getAdapter().getItem(0));
		// getView builds the row fresh, and clicking its relativelayout links the box; the toast
		// confirms the link.
		boxes.getAdapter().getView(0, null, boxes).findViewById(R.id.relativelayout).performClick();
		assertEquals("连接成功", PortalFixture.toastText());
	}

	/** 江西卫视 playing, with the box of the setting linked in its interaction panel. */
	private PlayerActivity linkedLivePlayer() throws IOException {
		boxOn();
		PlayerActivity activity = openTv(1, "江西卫视");
		waitFor(() -> playing("/media/live/1.mp4"));
		link(activity);
		return activity;
	}

	@Test
	public void pushingAChannelSendsItToTheBox() throws IOException {
		PlayerActivity activity = linkedLivePlayer();
		activity.findViewById(R.id.interaction_right_tuiping).performClick();
		// The box holds the last message it was sent; it is parsed back into a DlnaMessage to
		// check type and name.
		waitFor(() -> box.playing() != null);
		DlnaMessage sent = DlnaParser.parse(box.playing());
		assertEquals("DLNAPLAY_LIVE", sent.getType());
		assertEquals("江西卫视", sent.getName());
	}

	@Test
	public void tappingTheLinkedBoxAgainDrawsItUnlinked() throws IOException {
		PlayerActivity activity = linkedLivePlayer();
		ListView boxes = (ListView) activity.findViewById(R.id.interaction_ListView);
		View row = boxes.getAdapter().getView(0, null, boxes);
		TextView name = (TextView) row.findViewById(R.id.player_interaction_name);
		// A linked box's name is drawn in the theme colour. After the tap the link is "", and
		// redrawing the same view turns the name white.
		assertEquals(app.getColor(R.color.color_theme_main), name.getCurrentTextColor());
		row.findViewById(R.id.relativelayout).performClick();
		assertEquals("", PlayerSettings2.getInteractionLink());
		// the list draws the row again in the same view
		boxes.getAdapter().getView(0, row, boxes);
		assertEquals(app.getColor(R.color.white), name.getCurrentTextColor());
	}

	/** Another phone pushes the channel to the box. */
	private void push(String name) throws IOException {
		DlnaMessage live = new DlnaMessage("DLNAPLAY_LIVE");
		live.setName(name);
		push(live);
	}

	private void push(DlnaMessage message) throws IOException {
		// The message goes as UTF-8 JSON in one UDP datagram to SetTopBox.PORT on loopback;
		// try-with-resources closes the socket.
		byte[] json = DlnaParser.toJson(message).getBytes("UTF-8");
		try (DatagramSocket phone = new DatagramSocket()) {
			phone.send(new DatagramPacket(json, json.length, InetAddress.getByName("127.0.0.1"), SetTopBox.PORT));
		}
		// Waiting until the box plays this message means the pull that follows reads it, not an
		// earlier one.
		waitFor(() -> box.playing() != null && box.playing().contains(message.getName()));
	}

	@Test
	public void pullingPlaysTheChannelTheBoxPlays() throws IOException {
		// The channel list must be loaded for the pull to find a channel by name.
		ChannelStore.getInstance(app).update(-1, 0, null);
		waitFor(() -> ChannelStore.getInstance(app).getTvList() != null);
		PlayerActivity activity = linkedLivePlayer();
		// first a channel the phone does not have
		push("没有的频道");
		activity.findViewById(R.id.interaction_right_laping).performClick();
		// A channel missing from the phone's list gives this toast and plays nothing.
		waitFor(() -> "该节目暂时不存在".equals(PortalFixture.toastText()));
		push("湖南卫视");
		activity.findViewById(R.id.interaction_right_laping).performClick();
		// Channel 2's stream plays once the box plays a channel the phone knows.
		waitFor(() -> playing("/media/live/2.mp4"));
	}

	@Test
	public void pullingPlaysTheProgrammeTheBoxPlaysFromItsBreakpoint() throws IOException {
		// Run as a signed-in user rather than the guest.
		PortalFixture.user(app, "123456");
		PlayerActivity activity = linkedLivePlayer();
		DlnaMessage vod = new DlnaMessage("DLNAPLAY_VOD");
		vod.setName("警察故事");
		vod.setContentId("vod1003");
		vod.setBreakPoint(200);
		push(vod);
		activity.findViewById(R.id.interaction_right_laping).performClick();
		waitFor(() -> playing("/media/vod/vod1003.mp4"));
		// The breakpoint is given in seconds: 200 s means a position of at least 200000 ms.
		waitFor(() -> PlayerLiveTest.mediaPlayer().getCurrentPosition() >= 200000);
	}

	@Test
	public void withTheAdPortalDownAProgrammePlaysAtOnce() {
		AppConfig.portalDebugEnabled = true;
		// Nothing listens on port 1 of loopback, so every ad request fails; the programme must
		// play anyway.
		NetAdManager.getInstance(app).initAD("http://127.0.0.1:1", "1", "jx-0-0");
		openVod("vod1003");
		waitFor(() -> playing("/media/vod/vod1003.mp4"));
	}
}
