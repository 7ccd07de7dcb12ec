/*
 * Parses the JSON string that the receive task last stored on the shared controller and turns it
 * into a playback action. The action is chosen by message type: live channel, on-demand video,
 * look-back, or paused live. Only message code 0 is handled, and the string is read from
 * controller.json when the message is handled, not carried in the message itself. Live and pause
 * requests find their channel by exact name in ChannelStore's list; an unknown name or type shows
 * a toast. Any exception is only logged.
 */
package com.ralvavio.player.callback;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.model.DlnaMessage;
import com.ralvavio.formwork.parser.dlna.DlnaParser;
import com.ralvavio.utils.ChannelStore;
import com.zero.tools.debug.Logs;

import java.util.Date;
import java.util.List;

// 功能: 接收发送到本地的消息 ///////////////////////////////////////////////////////////
class ReceiveHandler extends Handler {

	/**
	 * Supplies the json string, the context and the playback and toast calls that every branch
	 * uses.
	 */
	final UdpController controller;

	ReceiveHandler(UdpController controller) {
		this.controller = controller;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);
		switch (msg.what) {
		// 收到json消息
		case 0:
			try {
				// A null result or a null type skips all branches and falls through to the final
				// toast.
				DlnaMessage dlna = DlnaParser.parse(controller.json);
				Log.d("UDP", "接收到数据 解析后    ：*" + dlna + "  **** ");
				List<Tv> tvList = ChannelStore.getInstance(controller.context).getTvList();
				Log.d("UDP", (dlna != null ? dlna.getType() : null) + "  所有的tv列表     ：*" + tvList
						+ "  **** ");
				if (null != dlna && null != dlna.getType()) {
					// 直播
					if (dlna.getType().trim().equals("DLNAPLAY_LIVE")
							&& tvList != null) {
						Log.d("UDP", "接收的是直播    *" + dlna.getName() + "* " + tvList.toString()+ "  ******   ");
						if (tvList != null && tvList.size() > 0) {
							boolean isHas = false;
							// The first channel whose name equals the message name exactly
							// (case-sensitive) is played, and the loop stops there.
							for (int i = 0; i < tvList.size(); i++) {
								if (dlna.getName().equals(tvList.get(i).getName())) {
									Log.d("UDP", "接收到直播  匹配两条EPG后的节目名称       ：" + tvList.get(i).getName());
									controller.playChannel(tvList.get(i), tvList.get(i).getName(), "");
									isHas = true;
									break;
								}
							}
							// Reached only when the list is non-empty but no name matched.
							if (!isHas) {
								controller.toast("该节目暂时不存在");
								Logs.i("该节目暂时不存在");
							}
						} else {
							controller.toast("该节目暂时不存在");
							Logs.i("该节目暂时不存在");
						}
						// 点播
					} else if (dlna.getType().trim().equals("DLNAPLAY_VOD")) {
						Log.d("UDP", "接收的是点播" + "*" + dlna.getContentId() + "\n" + "*"
								+ dlna.getPath() + "\n" + "*"
								+ dlna.getBreakPoint() + "\n*");
						VOD vod = new VOD();
						vod.setContentID(dlna.getContentId());
						// A negative breakpoint becomes 0 on the VOD object, but saveBreakPoint
						// still receives the raw value.
						vod.setBreakPoint(Math.max(dlna.getBreakPoint(), 0));
						vod.setName(dlna.getName());
						vod.setType(1);
						PlayerSettings.saveBreakPoint(dlna.getBreakPoint());
                        controller.playVOD(vod);
						// 回看
					} else if (dlna.getType().trim().equals(
							"DLNAPLAY_EVENT")) {
						Log.d("UDP", "接收的是回看" + "*" + dlna.getName() + "\n"
								+ "*" + dlna.getStartTime() + "\n" + "*"
								+ dlna.getEndTime() + "\n" + "*"
								+ dlna.getBreakPoint() + "\n*");
						// Only a non-negative breakpoint is stored; look-back playback starts with
						// the name and times either way.
						if (dlna.getBreakPoint() >= 0) {
							PlayerSettings.breakPoint = dlna.getBreakPoint();
							PlayerSettings.saveBreakPoint(dlna.getBreakPoint());
						}
						controller.playBackLook(dlna.getName(), dlna.getStartTime(), dlna.getEndTime());
					
						// 暂停
					} else if (dlna.getType().trim()
							.equals("DLNAPLAY_PAUSE") && tvList != null) {
						if (tvList != null && tvList.size() > 0) {
							boolean isHas = false;
							for (int i = 0; i < tvList.size(); i++) {
								if (dlna.getName().equals(tvList.get(i).getName())) {
									isHas = true;
									long times = dlna.getTimestamp();
									// Playback resumes from the sent breakpoint, floored at 0, and
									// may be moved forward below.
									int position = Math.max(dlna.getBreakPoint(), 0);
									Date date = new Date();
									long date2 = date.getTime();
									// 有时间，有发送和接收时间之差在一分钟之内才有效
									if (times != -1
											&& (date2 > times && (date2 - times) / 1000 < 60)) {
										position = position+ new Long(date2 - times)
												.intValue();
									}

									controller.playChannel(tvList.get(i), tvList.get(i).getName(), "", position);
									break;
								}
							}
							if (!isHas) {
								controller.toast("该节目暂时不存在");
								Logs.i("该节目暂时不存在");
							}
						}

					} else {
						controller.toast("该节目暂时不存在");
						Logs.i("该节目暂时不存在 ");
					}
				} else {
					controller.toast("该节目暂时不存在");
					Logs.i("该节目暂时不存在 ");
				}
			} catch (Exception e) {
				// Parse and dispatch failures both end here; the user sees nothing.
				Log.e("UDP", e.toString() + "    数据解析失败");
			}
			break;
		}
	}

}
