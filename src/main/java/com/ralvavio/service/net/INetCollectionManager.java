/*
 * Contract for favourite channels and programmes: add, delete one or many, read the list, and
 * update channel favourites, each taking connect and read timeouts and a listener for the result.
 */
package com.ralvavio.service.net;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.service.callback.GetEventCollectionListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;

import java.util.List;

/**
 * 频道与节目收藏
 */
public interface INetCollectionManager {

	void addTvCollection(Tv tv, int connTimeout, int soTimeout, UserStateListener listener);

	void deleteTvCollection(Tv tv, int connTimeout, int soTimeout, UserStateListener listener);

	void deleteTvCollection(List<Tv> list, int connTimeout, int soTimeout, UserStateListener listener);

	void getTvCollection(int connTimeout, int soTimeout, GetTvCollectionListListener listener);

	/**
	 * Unlike the others, the timeouts come before the list, and the result goes to a
	 * CallBackListener, which is also status-only.
	 */
	void updateTvFavorite(int connTimeout, int soTimeout, List<Tv> list, CallBackListener listener);

	void addEpgCollection(Epg epg, int connTimeout, int soTimeout, UserStateListener listener);

	void deleteEpgCollection(Epg epg, int connTimeout, int soTimeout, UserStateListener listener);

	void deleteEpgCollection(List<Epg> list, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * The listener receives the programmes together with a total count.
	 */
	void getEpgCollection(int connTimeout, int soTimeout, GetEventCollectionListListener listener);
}
