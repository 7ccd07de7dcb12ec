package com.ralvavio.player.control.observer;

/** Asks the programme guide for another day (see EpgRequestListener). */
public class EpgRequestDispatcher extends Hub<EpgRequestListener> {

	private static final EpgRequestDispatcher instance = new EpgRequestDispatcher();

	public static EpgRequestDispatcher getInstance() {
		return instance;
	}

	public void request(int type, String date) {
		for (EpgRequestListener l : listeners) {
			l.onEpgRequest(type, date);
		}
	}
}
