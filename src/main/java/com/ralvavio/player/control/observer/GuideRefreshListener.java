package com.ralvavio.player.control.observer;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;

/** The programme guide's marks (playing, booked) changed and the rows are drawn again. */
public interface GuideRefreshListener {

	void onRefresh(boolean full, int type, Tv tv, Epg epg);
}
