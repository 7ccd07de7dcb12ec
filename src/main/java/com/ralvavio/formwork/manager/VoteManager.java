package com.ralvavio.formwork.manager;

import android.content.Context;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

/**
 * 点播的赞和吐槽 (VOD portal praiseDegrade). Setting the programme asks the portal which vote the
 * user cast on it (result type 2, the vote: 0 none, 1 赞, 2 吐槽); a vote gives result type 1 with
 * the vote cast, or a failure of type 1 with the portal's code.
 */
public class VoteManager {

	private static VoteManager instance;

	private final NetVODManager vodApi;
	private PraiseCallback listener;
	private String contentId;

	public static synchronized VoteManager getInstance(Context context) {
		if (instance == null) {
			instance = new VoteManager(context);
		}
		return instance;
	}

	private VoteManager(Context context) {
		vodApi = NetVODManager.getInstance(context);
	}

	public void setListener(PraiseCallback listener) {
		this.listener = listener;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
		send(0, contentId);
	}

	/**
	 * @param type 1 赞, 2 吐槽
	 */
	public void vote(int type, String contentId) {
		send(type, contentId);
	}

	private void send(final int type, final String id) {
		vodApi.praiseDegrade(id, type, 5000, 5000, new CallBackListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess() {
				answer(true, 0);
			}

			@Override
			public void onFail(int retCode) {
				answer(false, retCode);
			}

			@Override
			public void onExection(Exception e) {
				answer(false, -9);
			}

			private void answer(boolean ok, int code) {
				// An answer about a programme no longer shown is dropped.
				if (listener == null || !id.equals(contentId)) {
					return;
				}
				if (type == 0 && (ok || code == 1 || code == 2)) {
					listener.onPraiseResult(2, code);
				} else if (type == 0) {
					listener.onPraiseFailed(2, code);
				} else if (ok) {
					listener.onPraiseResult(1, type);
				} else {
					listener.onPraiseFailed(1, code);
				}
			}
		});
	}

	public interface PraiseCallback {
		void onPraiseResult(int type, int praise);

		void onPraiseFailed(int type, int errorCode);
	}
}
