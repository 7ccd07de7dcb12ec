/*
 * Robolectric tests host MyselfFragment in a bare FragmentActivity, first as a guest and then as a
 * user logged in through PortalFixture, and check which activity each tap starts.
 */
package com.ralvavio.formwork.ui.home;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.ui.activity.LoginActivity;
import com.ralvavio.formwork.ui.activity.LoveChannelActivity;
import com.ralvavio.formwork.ui.activity.MySelfAccountActivity;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.sh.pangea.jx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "My" tab as a guest and as a user. */
@RunWith(RobolectricTestRunner.class)
public class MyselfFragmentTest {

	/**
	 * Returned by PortalFixture.point() and passed to guest() or user() so the login state applies
	 * to this application.
	 */
	private Context context;

	@Before
	public void point() {
		context = PortalFixture.point();
	}

	/**
	 * executePendingTransactions makes the commit run synchronously, so the fragment's views exist
	 * as soon as this returns.
	 */
	private FragmentActivity showTab() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyselfFragment()).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		return host;
	}

	/**
	 * Consumes the next recorded Intent; a tap that started nothing makes this throw instead of
	 * returning a name.
	 */
	private static String started(FragmentActivity host) {
		return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void guestIsAskedToLogIn() {
		PortalFixture.guest(context);
		FragmentActivity host = showTab();
		// A guest still sees the user-number area, which is what invites the login.
		assertEquals(View.VISIBLE, host.findViewById(R.id.myself_usernumber_info).getVisibility());
		host.findViewById(R.id.myself_userimage).performClick();
		assertEquals(LoginActivity.class.getName(), started(host));
		// The collection entry opens LoveChannelActivity even for a guest.
		host.findViewById(R.id.rl_lovechannel).performClick();
		assertEquals(LoveChannelActivity.class.getName(), started(host));
	}

	@Test
	public void userSeesNameAndOpensTheAccountPage() {
		// user() logs in and returns the mobile number, which the tab is expected to show as the
		// name.
		String mobile = PortalFixture.user(context, "secret1");
		FragmentActivity host = showTab();
		TextView name = (TextView) host.findViewById(R.id.myself_usernumber);
		// The name is filled after an asynchronous load, so the test polls instead of reading it
		// once.
		waitFor(() -> mobile.equals(name.getText().toString()));
		host.findViewById(R.id.ll_myself_usernumber).performClick();
		Intent account = shadowOf(host).getNextStartedActivity();
		assertEquals(MySelfAccountActivity.class.getName(), account.getComponent().getClassName());
		// The account page receives the User as a serializable extra whose nickname equals the
		// mobile number.
		assertEquals(mobile, ((User) account.getSerializableExtra("user")).getNickName());
	}
}
