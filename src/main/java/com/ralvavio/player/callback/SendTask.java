/*
 * Builds one outgoing JSON command picked by the type string and sends it as a single UDP datagram
 * to PlayerSettings' server IP on UdpController.PORT. The controller's builder methods make the
 * live, look-back, on-demand, request and time-shift payloads, and "tui" uses PlayerSettings
 * instead. The type decides which of tv, epg, position and vod are read. Failures are printed and
 * logged per type rather than rethrown.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

// 功能: 发送消息 ///////////////////////////////////////////////////////////
class SendTask implements Runnable {

	@Override
	public void run() {
		// For a type matching no branch, json stays null, so getBytes throws and the catch prints
		// only the stack trace.
		String json = null;
		try {
			if ("Tv".equals(type)) {
				json = controller.buildLiveJson(tv);
				Log.d("UDP", "甩屏时拼接的直播信息     :*" + json.toString() + "*");
			} else if ("BackLook".equals(type)) {
				json = controller.buildBackLookJson(tv, epg, position);
				Log.d("UDP", "甩屏时拼接的回看信息     :*" + json.toString() + "*");
			} else if ("Vod".equals(type)) {
				json = controller.buildVodJson(vod, position);
				Log.d("UDP", "甩屏时拼接的点播信息     :*" + json.toString() + "*");
			} else if ("RequestJilt".equals(type)) {
				json = controller.buildRequestJiltJson();
				Log.d("UDP", "拼接拉屏命令的信息     :*" + json.toString() + "*");
			} else if ("TimeShift".equals(type)) {
				json = controller.buildTimeShiftJson(tv, position);
				Log.d("UDP", "甩屏时拼接的时移信息     :*" + json.toString() + "*");
			} else if ("tui".equals(type)) {
				json = PlayerSettings.buildTuiJson();
			}
			// The string is encoded with the platform default charset.
			byte[] buffer = json.getBytes();
			InetAddress dest = InetAddress
					.getByName(PlayerSettings.getServerIp());
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length,
					dest, UdpController.PORT);
			Log.d("UDP", "甩屏信息 时端口    :*6060*     ip   = *"
					+ PlayerSettings.getServerIp());
			// A new unbound socket is used for each send, and finally closes it even when send
			// throws.
			DatagramSocket ds = new DatagramSocket();
			try {
				ds.send(packet);
			} finally {
				ds.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			if ("Tv".equals(type)) {
				Log.d("UDP", "发送甩屏直播的json串失败");
			} else if ("BackLook".equals(type)) {
				Log.d("UDP", "发送甩屏回看的json串失败");
			} else if ("Vod".equals(type)) {
				Log.d("UDP", "发送甩屏点播的json串失败");
			} else if ("RequestJilt".equals(type)) {
				Log.d("UDP", "发送拉屏的json串失败");
			} else if ("TimeShift".equals(type)) {
				Log.d("UDP", "发送甩屏时移的json串失败");
			}
		}
	}

	final UdpController controller;
	/**
	 * Compared case-sensitively against the branch tags; "tui" is the only lowercase tag.
	 */
	final String type;
	final Tv tv;
	final Epg epg;
	final int position;
	final VOD vod;

	SendTask(UdpController controller, String type, Tv tv, Epg epg,
			int position, VOD vod) {
		this.controller = controller;
		this.type = type;
		this.tv = tv;
		this.epg = epg;
		this.position = position;
		this.vod = vod;
	}
}
