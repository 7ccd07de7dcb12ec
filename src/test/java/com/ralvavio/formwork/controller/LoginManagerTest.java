/*
 * Checks that LoginManager's automatic login reports a result after a failed attempt and can then
 * run again. The first autoLogin uses a stored number and password against a port nothing listens
 * on, and must report STATE_LOGGED_OUT. With the number removed and the portal URL pointed at a
 * running local PortalServer, a second autoLogin must report STATE_ADMIN. A state listener records
 * each reported type in order, and waitFor polls how many it has.
 */
package com.ralvavio.formwork.controller;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.PreferenceStore;
import com.sh.pangea.portal.PortalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** Login at start and after a failure, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

	@Test
	public void aFailedChallengeEndsTheLoginSoTheNextOneRuns() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Sets a fixed ANDROID_ID in the Robolectric settings for this test.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		PortalServer portal = PortalServer.start(0);
		int closedPort;
		// Binding port 0 gets a free port, and closing the socket leaves nothing listening on it,
		// so the first login cannot connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		LoginManager login = LoginManager.getInstance(app);
		List<Integer> states = new ArrayList<>();
		LoginManager.StateListener listener = (refreshed, type, token) -> states.add(type);
		login.addStateListener(listener);
		try {
			PreferenceStore.getInstance(app).putString("mobileNumber", "13800000000");
			PreferenceStore.getInstance(app).putString("password", "123456");
			NetUserManager.getInstance(app).setPortalUrl("http://127.0.0.1:" + closedPort);
			login.autoLogin();
			waitFor(() -> states.size() == 1);
			assertEquals(LoginManager.STATE_LOGGED_OUT, (int) states.get(0));

			// The stored number is removed before the second attempt, which is expected to end in
			// STATE_ADMIN.
			PreferenceStore.getInstance(app).remove("mobileNumber");
			NetUserManager.getInstance(app).setPortalUrl(portal.getBaseUrl());
			login.autoLogin();
			waitFor(() -> states.size() == 2);
			assertEquals(LoginManager.STATE_ADMIN, (int) states.get(1));
		} finally {
			// Runs even when an assertion fails, so the listener does not stay on the manager and
			// the server is stopped.
			login.removeStateListener(listener);
			portal.stop();
		}
	}
}
