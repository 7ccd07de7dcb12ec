/*
 * Checks that the app uploads viewing records to the portal: a search term, and a live channel
 * watched for over a minute. Each test starts its own PortalServer and fixes the device's
 * ANDROID_ID. It then points the app at the server with debugSetting, clears the static token and
 * launches the welcome page until a new token is stored. uploaded() then reads the server's stored
 * requests, polling until an "ICS/upLoad" command appears, and returns the latest one.
 */
package com.ralvavio.newgatherinformation;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.formwork.ui.activity.WelcomePageActivity;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.ChannelStore;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Map;

/** The viewing-data gathering: configured from the portal at start, fed by the app's records. */
@RunWith(RobolectricTestRunner.class)
public class GatheringTest {

	private PortalServer portal;

	@After
	public void stopPortal() {
		portal.stop();
	}

	/** Starts the app from its welcome page against a server of the test's own, as the device's guest. */
	@Before
	public void startApp() throws Exception {
		portal = PortalServer.start(0);
		// A fixed ANDROID_ID gives the device the same identity on every run.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
		PortalFixture.debugSetting(portal);
		// TOKEN is static; clearing it makes the wait below pass only on the token this start
		// obtains, not on one left by an earlier test.
		NetSystemManager.TOKEN = null;
		Robolectric.buildActivity(WelcomePageActivity.class).setup();
		waitFor(() -> NetSystemManager.TOKEN != null);
	}

	/** The last upload the server stored. */
	private Map<String, String> uploaded() {
		// A one-element array, because the lambda cannot assign a local variable. The loop keeps
		// overwriting it, so the last matching record wins.
		Map<String, String>[] sent = new Map[1];
		waitFor(() -> {
			for (Map<String, String> record : portal.stored()) {
				if ("ICS/upLoad".equals(record.get("command"))) {
					sent[0] = record;
				}
			}
			return sent[0] != null;
		});
		return sent[0];
	}

	private void search(String text) {
		WholeSearchActivity search = Robolectric.buildActivity(WholeSearchActivity.class).setup().get();
		EditText edit = search.findViewById(R.id.et_search);
		edit.setText(text);
		// IME_ACTION_SEND submits the search as the keyboard's send key would.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
	}

	@Test
	public void aSearchAfterStartIsUploadedToTheIcsPortalAndAFailedUploadIsLogged() throws Exception {
		search("CCTV");
		Map<String, String> sent = uploaded();
		assertEquals("SearchBean", sent.get("type"));
		assertEquals("admin", sent.get("user"));
		assertEquals(NetSystemManager.TOKEN, sent.get("token"));
		JsonObject data = JsonParser.parseString(sent.get("data")).getAsJsonObject();
		assertEquals("CCTV", data.get("SK").getAsString());
		// ST is checked only by shape (yyyy-MM-dd HH:mm:ss), because its value depends on the
		// clock.
		assertTrue(data.get("ST").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

		portal.stop();
		// With the server stopped, the upload for this search fails. The test then waits for
		// ConfigManager to log that failure.
		search("CCTV-5");
		waitFor(() -> ShadowLog.getLogsForTag("ConfigManager").stream().anyMatch(log -> log.msg.equals("失败:-1")));
	}

	@Test
	public void aLiveChannelWatchedForMoreThanAMinuteIsUploadedWhenLeft() {
		Context app = RuntimeEnvironment.getApplication();
		// The app sees an active, connected Wi-Fi network while the channel plays.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));
		// Every media source reports a 600000 ms duration, so the shadow player can prepare
		// whatever the app gives it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		// PlayerLauncher only starts PlayerActivity from screen; the started intent is taken below
		// to build the player.
		PlayerLauncher.getInstance(screen).play(ChannelStore.getInstance(app).getTv(1));
		ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup();
		TextView title = (TextView) player.get().findViewById(R.id.online_titleTextView);
		waitFor(() -> title.getText().toString().startsWith("江西卫视"));
		// a minute passes on the clock the player keeps (the portal's)
		long portalDifference = INetSystemManager.DIFF_TIME;
		INetSystemManager.DIFF_TIME += 61000;
		player.pause().stop().destroy();
		INetSystemManager.DIFF_TIME = portalDifference;

		Map<String, String> sent = uploaded();
		assertEquals("LiveActionBean", sent.get("type"));
		assertEquals("admin", sent.get("user"));
		JsonObject data = JsonParser.parseString(sent.get("data")).getAsJsonObject();
		assertEquals("江西卫视", data.get("CHNAME").getAsString());
		assertEquals("2001", data.get("SID").getAsString());
		assertTrue(data.get("SWT").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// DURATION is compared in seconds: the 61000 ms shift gives over 60.
		assertTrue(data.get("DURATION").getAsInt() > 60);
	}
}
