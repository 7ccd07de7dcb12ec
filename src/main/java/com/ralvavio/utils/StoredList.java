package com.ralvavio.utils;

import java.util.List;

/**
 * A list of beans kept in PreferenceStore, newest first, each bean known by its id. The stores that
 * keep a list for the signed-in user apart from the guest's switch it with setUser.
 */
abstract class StoredList<T> {

	private final PreferenceStore store;
	private final Class<T> type;
	private final String name;
	private boolean user;

	StoredList(PreferenceStore store, Class<T> type, String name) {
		this.store = store;
		this.type = type;
		this.name = name;
	}

	abstract Object idOf(T bean);

	void setUser(boolean user) {
		this.user = user;
	}

	private String key() {
		return (user ? "user." : "guest.") + name;
	}

	List<T> load() {
		return store.getList(key(), type);
	}

	void save(List<T> beans) {
		store.putList(key(), beans);
	}

	void clear() {
		store.remove(key());
	}

	/** Drops the signed-in user's copy, a cache of the portal's list; the guest's list stays. */
	void clearUser() {
		store.remove("user." + name);
	}

	private int indexOf(List<T> beans, Object id) {
		for (int i = 0; i < beans.size(); i++) {
			if (id != null && id.equals(idOf(beans.get(i)))) {
				return i;
			}
		}
		return -1;
	}

	/** The stored bean with this id, or null. */
	T get(Object id) {
		List<T> beans = load();
		int i = indexOf(beans, id);
		return i < 0 ? null : beans.get(i);
	}

	boolean contains(Object id) {
		return get(id) != null;
	}

	/** Stores the bean in front, in place of an older one with the same id. */
	void put(T bean) {
		List<T> beans = load();
		int i = indexOf(beans, idOf(bean));
		if (i >= 0) {
			beans.remove(i);
		}
		beans.add(0, bean);
		save(beans);
	}

	boolean remove(Object id) {
		List<T> beans = load();
		int i = indexOf(beans, id);
		if (i >= 0) {
			beans.remove(i);
			save(beans);
		}
		return i >= 0;
	}

	void removeAll(List<T> removed) {
		List<T> beans = load();
		for (T bean : removed) {
			int i = indexOf(beans, idOf(bean));
			if (i >= 0) {
				beans.remove(i);
			}
		}
		save(beans);
	}
}
