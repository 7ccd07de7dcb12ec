/*
 * Contract for programme reservations: add or delete by event id, delete several programmes at
 * once, and read the reserved list with its total.
 */
package com.ralvavio.service.net;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.UserStateListener;

import java.util.List;

/**
 * 节目预约
 */
public interface INetOrderManager {

	void addEventReserve(String eventId, int connTimeout, int soTimeout, UserStateListener listener);

	void deleteEventReserve(String eventId, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * Takes programmes rather than ids for a batch deletion.
	 */
	void deleteEventReserve(List<Epg> list, int connTimeout, int soTimeout, UserStateListener listener);

	void getEventReserveList(int connTimeout, int soTimeout, GetEventReserveListListener listener);
}
