/*
 * Builds a two-day search result for one channel around the current time, hands it to
 * SearchEpgResultView, and reads back the day headers and each row's action text and tag. day,
 * channel and epg build the input: keys are yyyy-MM-dd dates, each day maps one Tv to its
 * programmes, and each Epg is parsed from JSON with HH:mm start and end times.
 */
package com.ralvavio.view.paper;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.view.EpgResultSubItem;
import com.ralvavio.view.SearchEpgResultItem;
import com.sh.pangea.jx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/** The programmes of a search result: days latest on top, and each row's state by its time. */
@RunWith(RobolectricTestRunner.class)
public class SearchEpgResultViewTest {

	@Test
	public void daysRunLatestOnTopAndRowsShowReplayLiveOrBookByTheirTime() {
		long now = System.currentTimeMillis();
		SearchEpgResultView view = new SearchEpgResultView(RuntimeEnvironment.getApplication());
		LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> days = new LinkedHashMap<>();
		// Today's three programmes: one ended an hour ago, one started a minute ago and runs a
		// minute more, one starts in an hour.
		days.put(day(now), channel(epg(now - 7200000, now - 3600000), epg(now - 60000, now + 60000), epg(now + 3600000, now + 7200000)));
		// Tomorrow is put in second, yet it is expected at the top.
		days.put(day(now + 86400000L), channel(epg(now + 86400000L, now + 90000000L)));
		view.setData(days);

		SearchEpgResultItem top = (SearchEpgResultItem) ((android.view.ViewGroup) view.findViewById(R.id.ll_epg_result)).getChildAt(0);
		// Day headers use the MM月dd日 form, not the map's key form.
		assertEquals(new SimpleDateFormat("MM月dd日").format(new Date(now + 86400000L)), top.getTvData().getText().toString());
		// The second child is today's block.
		SearchEpgResultItem second = (SearchEpgResultItem) ((android.view.ViewGroup) view.findViewById(R.id.ll_epg_result)).getChildAt(1);
		ListView rows = ((EpgResultSubItem) second.getLlContent().getChildAt(0)).getList();
		String[] actions = new String[3];
		int[] tags = new int[3];
		for (int i = 0; i < 3; i++) {
			android.view.View row = rows.getAdapter().getView(i, null, rows);
			actions[i] = ((TextView) row.findViewById(R.id.epg_action)).getText().toString();
			tags[i] = (Integer) row.getTag(R.id.tag_seven);
		}
		assertEquals(Arrays.asList("回看", "直播", "预约"), Arrays.asList(actions));
		// Each tag follows its action: 2 for 回看, 1 for 直播, 3 for 预约.
		assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(tags[0], tags[1], tags[2]));
	}

	private static String day(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	private static LinkedHashMap<Tv, List<Epg>> channel(Epg... epgs) {
		Tv tv = new Tv();
		tv.setName("CCTV-1");
		LinkedHashMap<Tv, List<Epg>> channel = new LinkedHashMap<>();
		channel.put(tv, Arrays.asList(epgs));
		return channel;
	}

	private static Epg epg(long start, long end) {
		// The id is "e" plus the start millis, so each programme gets its own id.
		return new com.google.gson.Gson().fromJson("{\"id\":\"e" + start + "\",\"eventName\":\"新闻\",\"date\":\"" + day(start)
				+ "\",\"startTime\":\"" + new SimpleDateFormat("HH:mm").format(new Date(start)) + "\",\"endTime\":\""
				+ new SimpleDateFormat("HH:mm").format(new Date(end)) + "\"}", Epg.class);
	}
}
