package com.ralvavio.player.callback;

import android.content.Context;
import android.os.Handler;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.model.DlnaMessage;
import com.ralvavio.formwork.parser.dlna.DlnaParser;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.view.ToastUtil;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * The link to the set-top box (PlayerSettings.getServerIp(), UDP port PORT): pushes what the
 * phone plays to the box (SendTask) and, once connected, plays on the phone what the box sends
 * back (ReceiveTask, ReceiveHandler).
 */
public class UdpController {

	static final int PORT = 6060;

	private static UdpController instance;

	final Context context;
	final Handler handler = new ReceiveHandler(this);
	/** The last message from the box. */
	String json;
	/** Receives the box's messages once connect has run. */
	DatagramSocket socket;

	private UdpController(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized UdpController getInstance(Context context) {
		if (instance == null) {
			instance = new UdpController(context);
		}
		return instance;
	}

	/** type: "Tv", "BackLook", "Vod", "TimeShift", "RequestJilt" or "tui" (see SendTask). */
	public void send(String type, Tv tv, Epg epg, VOD vod, int position) {
		new Thread(new SendTask(this, type, tv, epg, position, vod)).start();
	}

	/**
	 * Starts listening for the box's answers on PORT; once is enough. The port is shared, as the
	 * box listens on the same one.
	 */
	public void connect() {
		if (socket == null) {
			DatagramSocket listener = null;
			try {
				listener = new DatagramSocket(null);
				listener.setReuseAddress(true);
				listener.bind(new InetSocketAddress(PORT));
				socket = listener;
				new Thread(new ReceiveTask(this)).start();
			} catch (SocketException e) {
				if (listener != null) {
					listener.close();
				}
				toast("连接机顶盒失败");
			}
		}
	}

	String buildLiveJson(Tv tv) {
		DlnaMessage message = new DlnaMessage("DLNAPLAY_LIVE");
		message.setName(tv.getName());
		return DlnaParser.toJson(message);
	}

	String buildBackLookJson(Tv tv, Epg epg, int position) {
		DlnaMessage message = new DlnaMessage("DLNAPLAY_EVENT");
		message.setName(epg.getEventName());
		message.setStartTime(epg.getStartTime());
		message.setEndTime(epg.getEndTime());
		message.setBreakPoint(position);
		return DlnaParser.toJson(message);
	}

	String buildVodJson(VOD vod, int position) {
		DlnaMessage message = new DlnaMessage("DLNAPLAY_VOD");
		message.setName(vod.getName());
		message.setContentId(vod.getContentID());
		message.setPath(vod.getPlayPath());
		message.setBreakPoint(position);
		return DlnaParser.toJson(message);
	}

	String buildRequestJiltJson() {
		return DlnaParser.toJson(new DlnaMessage("DLNAPLAY_REQUEST"));
	}

	String buildTimeShiftJson(Tv tv, int position) {
		DlnaMessage message = new DlnaMessage("DLNAPLAY_PAUSE");
		message.setName(tv.getName());
		message.setBreakPoint(position);
		message.setTimestamp(System.currentTimeMillis());
		return DlnaParser.toJson(message);
	}

	void playChannel(Tv tv, String name, String epgName) {
		PlayAuthManager.getInstance(context).authorizeLivePlay(true, tv);
	}

	/** The box's channel, shifted back by position seconds. */
	void playChannel(Tv tv, String name, String epgName, int position) {
		PlayAuthManager.getInstance(context).authorizeTimeshift(true, tv, -position);
	}

	/** The box's programme, looked up by its content id as the detail screen does, from the box's breakpoint. */
	void playVOD(final VOD vod) {
		NetVODManager.getInstance(context).vodDetail(vod.getContentID(), 5000, 5000, new GetVodDetailListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(VOD detail) {
				detail.setBreakPoint(vod.getBreakPoint());
				PlayAuthManager.getInstance(context).authorizeVod(detail, 0);
			}

			@Override
			public void onFail(int retCode) {
				PlayAuthManager.getInstance(context).handleAuthErrorSimple(retCode);
			}

			@Override
			public void onExection(Exception e) {
				PlayAuthManager.getInstance(context).handleAuthErrorSimple(-9);
			}
		});
	}

	void playBackLook(String name, String startTime, String endTime) {
		Epg epg = new Epg();
		epg.setEventName(name);
		epg.setStartTime(startTime);
		epg.setEndTime(endTime);
		PlayAuthManager.getInstance(context).authorizeEpgPlayback(epg, true);
	}

	void toast(String text) {
		ToastUtil.showShortToast(context, text);
	}
}
