package com.ralvavio.newgatherinformation;

import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavio.formwork.ui.activity.PortalFixture;
import com.ralvavio.formwork.ui.activity.WelcomePageActivity;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.sh.pangea.jx.R;
import com.sh.pangea.portal.PortalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The viewing-data gathering: configured from the portal at start, fed by the app's records. */
@RunWith(RobolectricTestRunner.class)
public class GatheringTest {

	private PortalServer portal;

	@After
	public void stopPortal() {
		portal.stop();
	}

	@Test
	public void aSearchAfterStartIsUploadedToTheIcsPortal() throws Exception {
		portal = PortalServer.start(0);
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
		PortalFixture.debugSetting(portal);
		NetSystemManager.TOKEN = null;
		Robolectric.buildActivity(WelcomePageActivity.class).setup();
		waitFor(() -> NetSystemManager.TOKEN != null);

		WholeSearchActivity search = Robolectric.buildActivity(WholeSearchActivity.class).setup().get();
		EditText edit = search.findViewById(R.id.et_search);
		edit.setText("CCTV");
		edit.onEditorAction(EditorInfo.IME_ACTION_SEND);

		Map<String, String>[] sent = new Map[1];
		waitFor(() -> {
			for (Map<String, String> record : portal.stored()) {
				if ("ICS/upLoad".equals(record.get("command"))) {
					sent[0] = record;
				}
			}
			return sent[0] != null;
		});
		assertEquals("SearchBean", sent[0].get("type"));
		assertEquals("admin", sent[0].get("user"));
		assertEquals(NetSystemManager.TOKEN, sent[0].get("token"));
		JsonObject data = JsonParser.parseString(sent[0].get("data")).getAsJsonObject();
		assertEquals("CCTV", data.get("SK").getAsString());
		assertTrue(data.get("ST").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}
}
