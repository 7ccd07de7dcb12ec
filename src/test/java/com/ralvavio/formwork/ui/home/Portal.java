package com.ralvavio.formwork.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.sh.pangea.portal.PortalServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The portal stand-in for the home, VOD and search tests: its own data plus 20 cartoons named
 * "小新闻 n" in 动画 (menu 少儿), so a row is full and the "more" list has two pages; the app's
 * clients are pointed at it as the portal listener does, and a guest is logged in.
 */
final class Portal {

	static PortalServer start(Context app, int port) throws Exception {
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
		String url = portal.getBaseUrl();
		NetSystemManager.getInstance(app).init(url, "jx-0-0", "1");
		NetVODManager.getInstance(app).init(url, "jx-0-0", "1");
		NetUserManager.getInstance(app).setPortalUrl(url);
		return portal;
	}

	/** Logs a guest in and makes 江西卫视 its favourite. */
	static void guestWithFavourite(Context app) throws Exception {
		NetSystemManager.TOKEN = null;
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		LoginManager.getInstance(app).login(false);
		waitFor(() -> NetSystemManager.TOKEN != null);
		final boolean[] added = new boolean[1];
		Tv tv = new Tv();
		tv.setId(1);
		NetCollectionManager.getInstance(app).addTvCollection(tv, 5000, 5000, new UserStateListener() {
			public void onPrepare(String requestId) {
			}

			public void onSuccess() {
				added[0] = true;
			}

			public void onFail(int retCode) {
			}

			public void onExection(Exception e) {
			}
		});
		waitFor(() -> added[0]);
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("waited 5 s", done.getAsBoolean());
	}
}
