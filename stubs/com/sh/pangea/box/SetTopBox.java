// Stand-in for the set-top box that the player pushes to and pulls from, written for this project.
// It speaks the messages of the app's box link (com.ralvavio.player.callback.UdpController): one
// JSON object a UDP packet, its "type" saying what it is, on the box port.
package com.sh.pangea.box;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A set-top box on an address of this machine at PORT. It plays what the phone pushes to it (a
 * channel, a lookback programme, a VOD or a shifted channel: it keeps the message) and answers a
 * pull (DLNAPLAY_REQUEST) with what it plays, sent to the asker's address at PORT, where the phone
 * listens once it has asked; before anything is pushed it plays nothing and answers nothing. The
 * phone's listener shares the port, and the box's socket, bound to its own address, would take its
 * own answer: it leaves the port while it answers.
 */
public class SetTopBox implements Runnable {

	public static final int PORT = 6060;

	private final InetSocketAddress address;
	private volatile DatagramSocket socket;
	private volatile boolean stopped;
	private volatile String playing;

	private SetTopBox(InetSocketAddress address) {
		this.address = address;
	}

	/** A box at host:PORT, receiving on a thread of its own. */
	public static SetTopBox start(String host) throws IOException {
		SetTopBox box = new SetTopBox(new InetSocketAddress(host, PORT));
		box.bind();
		Thread thread = new Thread(box, "set-top box");
		thread.setDaemon(true);
		thread.start();
		return box;
	}

	/** The message of what the box plays, null before anything was pushed. */
	public String playing() {
		return playing;
	}

	public void stop() {
		stopped = true;
		socket.close();
	}

	private void bind() throws IOException {
		DatagramSocket listener = new DatagramSocket(null);
		listener.setReuseAddress(true);
		listener.bind(address);
		socket = listener;
	}

	@Override
	public void run() {
		byte[] buffer = new byte[4096];
		while (!stopped) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				socket.receive(packet);
				String json = new String(packet.getData(), 0, packet.getLength(), UTF_8).trim();
				System.out.println("[box] received " + json);
				if (!"DLNAPLAY_REQUEST".equals(JsonParser.parseString(json).getAsJsonObject().get("type").getAsString())) {
					playing = json;
				} else if (playing != null) {
					answer(packet.getAddress());
				}
			} catch (IOException | RuntimeException e) {
				if (!stopped) {
					System.out.println("[box] " + e);
				}
			}
		}
	}

	private void answer(InetAddress phone) throws IOException {
		socket.close();
		try (DatagramSocket out = new DatagramSocket()) {
			byte[] json = playing.getBytes(UTF_8);
			out.send(new DatagramPacket(json, json.length, phone, PORT));
		} finally {
			if (!stopped) {
				bind();
			}
		}
	}
}
