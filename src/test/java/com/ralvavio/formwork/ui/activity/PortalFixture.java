package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.PreferenceStore;
import com.sh.pangea.jx.R;
import com.sh.pangea.portal.PortalServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The portal stand-in for the screens' tests: one server for the run, or a server of a test's
 * own; the clients pointed at it as the portal listener points them, and accounts made the app's
 * way.
 */
public final class PortalFixture {

	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	public static final PortalServer server;
	private static int users;

	static {
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				console.write(b);
				synchronized (printed) {
					printed.write(b);
				}
			}
		}, true));
		try {
			server = PortalServer.start(0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private PortalFixture() {
	}

	/** The application, pointed at the stand-in, with a device id. */
	public static Context point() {
		return point(server);
	}

	/**
	 * The player tests' set-up and close: the app on Wi-Fi (pointOnWifi), the player opened through
	 * PlayerLauncher as the app's screens open it, and closed after each test.
	 */
	public abstract static class PlayerCase {
		protected final List<DataSource> played = new ArrayList<DataSource>();
		protected Context app;
		protected ActivityController<PlayerActivity> player;

		@Before
		public void setUp() {
			app = pointOnWifi(played);
		}

		@After
		public void close() {
			if (player != null)
				player.pause().stop().destroy();
		}

		/** Opens the player on what the launcher is asked to play, as the app's screens do. */
		protected PlayerActivity open(Consumer<PlayerLauncher> play) {
			Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
			play.accept(PlayerLauncher.getInstance(screen));
			player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
			return player.get();
		}
	}

	/** point(), on Wi-Fi, every link the player is given added to played (each 10 minutes long). */
	public static Context pointOnWifi(List<DataSource> played) {
		Context app = point();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(600000, 0);
		});
		return app;
	}

	private static Context point(PortalServer portal) {
		Context context = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		NetSystemManager.getInstance(context).init(portal.getBaseUrl(), "jx-0-0", "1");
		NetUserManager.getInstance(context).setPortalUrl(portal.getBaseUrl());
		NetVODManager.getInstance(context).init(portal.getBaseUrl(), "jx-0-0", "1");
		return context;
	}

	/**
	 * A server of the caller's own on the port (0 for a free one), the application pointed at it.
	 * Its data has 20 cartoons more, named "小新闻 n" in 动画 (menu 少儿), so a row is full and the
	 * "more" list has two pages.
	 */
	public static PortalServer start(int port) throws IOException {
		JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/portal-data.json")),
				StandardCharsets.UTF_8)).getAsJsonObject();
		JsonArray programmes = data.getAsJsonArray("programmes");
		for (int i = 1; i <= 20; i++) {
			JsonObject p = JsonParser.parseString("{\"categories\":[\"c5\"],\"duration\":600,\"releaseYear\":\""
					+ (2000 + i) + "\",\"playCount\":\"" + (i % 7) * 100 + "\"}").getAsJsonObject();
			p.addProperty("contentID", "kid" + i);
			p.addProperty("name", "小新闻 " + i);
			programmes.add(p);
		}
		File file = File.createTempFile("portal", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
		System.setProperty("portal.data", file.getPath());
		PortalServer portal = PortalServer.start(port);
		point(portal);
		return portal;
	}

	/** Points the app at the server through its own setting, sh_debug.txt in external storage. */
	public static void debugSetting(PortalServer portal) throws IOException {
		setting("sh_debug.txt", portal.getBaseUrl() + "#jx-0-0");
	}

	/** Writes the app's setting of that name in external storage. */
	public static void setting(String name, String value) throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File file = new File(Environment.getExternalStorageDirectory(), name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(value.getBytes("UTF-8"));
		}
	}

	/** Runs the main looper (its clock 50 ms a step) until the condition holds, for at most 5 s. */
	public static void waitFor(BooleanSupplier done) {
		waitFor(5, done);
	}

	public static void waitFor(int seconds, BooleanSupplier done) {
		for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(done.getAsBoolean());
	}

	/** The last auth code the stand-in printed for the number. */
	public static String authCode(String mobile) {
		String code = null;
		synchronized (printed) {
			Matcher m = Pattern.compile("auth code for " + mobile + ": (\\d+)").matcher(printed.toString());
			while (m.find()) {
				code = m.group(1);
			}
		}
		return code;
	}

	/** A number no account has yet. */
	public static String newMobile() {
		return String.format("139%08d", ++users);
	}

	/** A new account with the password, registered with the code the stand-in sends. */
	public static String register(Context context, String password) {
		String mobile = newMobile();
		User user = new User();
		user.setMobilePhone(mobile);
		send(UserStateListener.class, l -> NetUserManager.getInstance(context).authCode(user, "0", 5000, 5000, (UserStateListener) l));
		user.setPassWord(AppContext.getMD5(password));
		send(UserStateListener.class, l -> NetUserManager.getInstance(context).register(user, authCode(mobile), 5000, 5000, (UserStateListener) l));
		return mobile;
	}

	/** Runs the action and waits until the login manager reports the login it started. */
	public static void awaitLogin(Context context, Runnable action) {
		boolean[] done = { false };
		LoginManager.StateListener listener = (refreshed, type, token) -> done[0] = true;
		LoginManager.getInstance(context).addStateListener(listener);
		try {
			action.run();
			waitFor(() -> done[0]);
		} finally {
			LoginManager.getInstance(context).removeStateListener(listener);
		}
	}

	/** A new account, logged in as through the stored number and password. */
	public static String user(Context context, String password) {
		String mobile = register(context, password);
		PreferenceStore.getInstance(context).putString("mobileNumber", mobile);
		PreferenceStore.getInstance(context).putString("password", password);
		awaitLogin(context, () -> LoginManager.getInstance(context).login(true));
		assertTrue(LoginManager.getInstance(context).isUser());
		return mobile;
	}

	/** Logs in as the device's guest. */
	public static void guest(Context context) {
		awaitLogin(context, () -> LoginManager.getInstance(context).login(false));
		assertTrue(LoginManager.getInstance(context).isAdmin());
	}

	/** The text of the error dialog shown last, null when the last dialog is another. */
	public static String dialogText() {
		TextView text = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_textview);
		return text == null ? null : text.getText().toString();
	}

	/** The text of the toast shown last. */
	public static String toastText() {
		if (ShadowToast.getLatestToast() == null) {
			return null;
		}
		View view = ShadowToast.getLatestToast().getView();
		TextView text = view == null ? null : (TextView) view.findViewById(R.id.common_toast_tv);
		return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Sends a request with a listener of the type and gives what its onSuccess got (true for none);
	 * an onFail or onExection fails the test.
	 */
	public static Object send(Class<?> type, Consumer<Object> request) {
		Object[] result = new Object[2];
		request.accept(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (!method.getName().equals("onPrepare")) {
				result[method.getName().startsWith("onSuccess") ? 0 : 1] = args == null ? Boolean.TRUE : args[0];
			}
			return null;
		}));
		waitFor(() -> result[0] != null || result[1] != null);
		assertNull("failed: " + result[1], result[1]);
		return result[0];
	}
}
