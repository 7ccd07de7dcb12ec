/*
 * Runs an endless loop on the controller's socket. Each datagram becomes a trimmed string that is
 * stored in controller.json, passed to PlayerSettings.handleJson, and then signalled to the
 * handler as message 0. A failed receive or handling step is logged and the loop waits for the
 * next packet.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import java.net.DatagramPacket;

// 功能: 接收消息 ///////////////////////////////////////////////////////////
class ReceiveTask implements Runnable {

	@Override
	public void run() {
		// A datagram longer than 4096 bytes is cut down to the buffer size on receive.
		byte[] buffer = new byte[4096];
		DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
		packet.setLength(buffer.length);
		Log.d("UDP", "Start run! 等待接收数据********");
		while (true) {
			try {

				// receive() shrinks the length to the last packet's size, so reset it
				packet.setLength(buffer.length);
				controller.socket.receive(packet);
				Log.d("UDP", "Start run! 等待接收数据********" + packet.getData());
				// The bytes are decoded with the platform default charset.
				controller.json = new String(packet.getData(), 0, packet.getLength()).trim();
				Log.d("UDP", "接收的json串     ：" + controller.json);
				PlayerSettings.handleJson(controller.json);
				controller.handler.sendEmptyMessage(0);
			} catch (Exception e) {
				Log.d("UDP", e.toString() + "    接收出现异常");
			}
		}
	}

	final UdpController controller;

	ReceiveTask(UdpController controller) {
		this.controller = controller;
	}
}
