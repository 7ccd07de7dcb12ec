package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.Epg;

import java.util.List;

/**
 * The booked programmes kept on the device (the guest's own bookings, and for a signed-in user
 * after enable a copy of the server's), plus the session flags: admin login (written by commit)
 * and app exit.
 */
public class LoginSettings {

	private static LoginSettings instance;

	private final PreferenceStore store;
	private final StoredList<Epg> bookings;
	private boolean adminLogin;

	private LoginSettings(Context context) {
		store = PreferenceStore.getInstance(context);
		bookings = new StoredList<Epg>(store, Epg.class, "bookings") {
			@Override
			Object idOf(Epg epg) {
				return epg.getId();
			}
		};
	}

	public static synchronized LoginSettings getInstance(Context context) {
		if (instance == null) {
			instance = new LoginSettings(context);
		}
		return instance;
	}

	/** Uses the signed-in user's bookings. */
	public void enable() {
		bookings.setUser(true);
	}

	/** Uses the guest's bookings. */
	public void disable() {
		bookings.setUser(false);
	}

	public void setAdminLogin(boolean admin) {
		adminLogin = admin;
	}

	public void commit() {
		store.putBoolean("adminLogin", adminLogin);
	}

	public void setExited(boolean exited) {
		store.putBoolean("exited", exited);
	}

	public void setAppExit(boolean exited) {
		setExited(exited);
	}

	public List<Epg> getEpgList() {
		return bookings.load();
	}

	public boolean isBooked(String epgId) {
		return bookings.contains(epgId);
	}

	public void addBooking(Epg epg) {
		bookings.put(epg);
	}

	public void addReserve(Epg epg) {
		addBooking(epg);
	}

	public void addBookedEpg(Epg epg) {
		addBooking(epg);
	}

	public void addOrder(Epg epg) {
		addBooking(epg);
	}

	public void removeEpg(Epg epg) {
		bookings.remove(epg.getId());
	}

	public void removeBooking(Epg epg) {
		removeEpg(epg);
	}

	public void deleteBooking(Epg epg) {
		removeEpg(epg);
	}

	public void removeReserve(Epg epg) {
		removeEpg(epg);
	}

	public void removeBookedEpg(Epg epg) {
		removeEpg(epg);
	}

	/** Removes the local booking of the programme; answers whether there was one. */
	public boolean removeBookedEpgById(String epgId) {
		return bookings.remove(epgId);
	}

	public void removeOrder(Epg epg) {
		removeEpg(epg);
	}

	public void deleteOrder(Epg epg) {
		removeEpg(epg);
	}

	/**
	 * Called after a guest books or cancels from search. The booking is already stored by then;
	 * the reminder it would refresh is not part of this store.
	 */
	public void refreshReserve(String epgId) {
	}

	public void clearEpgs() {
		bookings.clear();
	}

	public void clear() {
		bookings.clearUser();
	}
}
