package com.ralvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.ralvavio.bean.Tv;
import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.utils.portalconfig.BeanManager;
import com.sh.pangea.portal.PortalServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The portal clients' jobs against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PortalClientsTest {

	private static PortalServer server;

	private final Context app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startPortal() throws Exception {
		server = PortalServer.start(0);
	}

	@AfterClass
	public static void stopPortal() {
		server.stop();
	}

	/** The addresses WelcomePagePortalListener gives the clients from the stand-in's config. */
	@Before
	public void pointClientsAtPortal() {
		String base = server.getBaseUrl();
		NetSystemManager.getInstance(app).init(base, "jx-0-0", "1");
		NetSystemManager.getInstance(app).setToken(null);
		NetUserManager.getInstance(app).setPortalUrl(base);
		NetVODManager.getInstance(app).init(base, "jx-0-0", "1");
	}

	@Test
	public void portalConfigIsReadAndItsVersionKept() throws Exception {
		Field instance = PortalManager.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		Outcome config = new Outcome();
		PortalManager portal = PortalManager.getInstance(app);
		portal.setProtalConfigChange(config.as(PortalManager.ProtalConfigChangeListener.class));
		// as WelcomePageActivity.loadPortalConfig with sh_debug.txt
		portal.execute(true, server.getBaseUrl(), "jx-0-0", "1", "JX", null);

		PortalAddress address = (PortalAddress) config.await("onSuccess");
		assertEquals(server.getBaseUrl(), address.getPortalEPG());
		assertEquals("jx-0-0", address.getRegionKey());
		assertEquals("1", app.getSharedPreferences("SETTINGCONFIG", Context.MODE_PRIVATE).getString("version", ""));
		// a debug portal is not cached
		assertFalse(new File(BeanManager.getPath(app) + BeanManager.getName()).exists());
	}

	@Test
	public void channelListComesBackAsTvs() {
		Outcome tvs = new Outcome();
		NetSystemManager.getInstance(app).getTvs(0, null, null, 5000, 5000, tvs.as(GetTvsListener.class));
		assertEquals("CCTV-1", ((List<Tv>) tvs.await("onSuccess")).get(0).getName());
	}

	@Test
	public void vodDetailComesBackWithItsEpisodes() {
		Outcome detail = new Outcome();
		NetVODManager.getInstance(app).vodDetail("vod2001", 5000, 5000, detail.as(GetVodDetailListener.class));
		VOD vod = (VOD) detail.await("onSuccess");
		assertEquals("琅琊榜", vod.getName());
		assertEquals(4, vod.getSeriesList().size());
	}

	@Test
	public void guestLoginTokenReachesEveryClient() throws Exception {
		login(false);
		assertEquals(LoginManager.STATE_ADMIN, LoginManager.getInstance(app).getState());
		assertNotNull(NetSystemManager.TOKEN);
		assertEquals(NetSystemManager.TOKEN, NetUserManager.TOKEN);
		assertEquals(NetSystemManager.TOKEN, NetVODManager.TOKEN);
		Outcome favourites = new Outcome();
		NetCollectionManager.getInstance(app).getTvCollection(5000, 5000,
				favourites.as(GetTvCollectionListListener.class));
		favourites.await("onSuccess");
	}

	@Test
	public void mobileLoginAnswersTheChallengeAndGetsTheUsersToken() throws Exception {
		User user = new User();
		user.setMobilePhone("13800000001");
		user.setPassWord(AppContext.getMD5("abc123"));
		Outcome register = new Outcome();
		NetUserManager.getInstance(app).register(user, sendAuthCode(user), 5000, 5000,
				register.as(UserStateListener.class));
		register.await("onSuccess");
		PreferenceStore.getInstance(app).putString("mobileNumber", "13800000001");
		PreferenceStore.getInstance(app).putString("password", "abc123");

		login(true);
		assertEquals(LoginManager.STATE_USER, LoginManager.getInstance(app).getState());
		Outcome info = new Outcome();
		NetUserManager.getInstance(app).queryUserInfo(5000, 5000, info.as(GetUserInfoListener.class));
		assertEquals("13800000001", ((User) info.await("onSuccess")).getMobilePhone());
	}

	/** A fresh LoginManager's login on a device with its ANDROID_ID, until it tells its state. */
	private void login(boolean user) throws Exception {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		Field instance = LoginManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Outcome state = new Outcome();
		LoginManager.getInstance(app).addStateListener(state.as(LoginManager.StateListener.class));
		LoginManager.getInstance(app).login(user);
		state.await("onStateChanged");
	}

	/** The stand-in prints the code it would text. */
	private String sendAuthCode(User user) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Outcome sent = new Outcome();
			NetUserManager.getInstance(app).authCode(user, "0", 5000, 5000, sent.as(UserStateListener.class));
			sent.await("onSuccess");
		} finally {
			System.setOut(console);
		}
		Matcher code = Pattern.compile("auth code for " + user.getMobilePhone() + ": (\\d+)").matcher(printed.toString());
		assertTrue(code.find());
		return code.group(1);
	}

	@Test
	public void staleTokenAndUnknownUserAreRefused() {
		NetSystemManager.getInstance(app).setToken("stale");
		Outcome favourites = new Outcome();
		NetCollectionManager.getInstance(app).getTvCollection(5000, 5000,
				favourites.as(GetTvCollectionListListener.class));
		assertEquals(-2, favourites.await("onFail"));

		User user = new User();
		user.setMobilePhone("13900000000");
		user.setPassWord("0");
		Outcome login = new Outcome();
		NetUserManager.getInstance(app).userLogin(user, 5000, 5000, login.as(UserLoginListener.class));
		assertEquals(-3, login.await("onFail"));
	}

	/** A listener of any of the clients' types: it keeps the first outcome after onPrepare. */
	static class Outcome implements InvocationHandler {
		private String method;
		private Object[] args;

		<T> T as(Class<T> type) {
			return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
		}

		@Override
		public Object invoke(Object proxy, Method m, Object[] a) {
			if (m.getDeclaringClass() == Object.class) {
				return m.getName().equals("equals") ? proxy == a[0]
						: m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "outcome";
			}
			if (method == null && !m.getName().equals("onPrepare")) {
				method = m.getName();
				args = a;
			}
			return null;
		}

		/** Lets the main looper run until the outcome comes; its first argument. */
		Object await(String expected) {
			for (int i = 0; i < 100 && method == null; i++) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(expected, method);
			return args == null ? null : args[0];
		}
	}
}
