package com.velmelix.customapi.client.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p> Map from each key to a list of String values, kept in insertion order</p>
 */
public class MultiMap<K> implements IMultiMap<K, String> {

	private Map<K, List<String>> map = new LinkedHashMap<K, List<String>>();

	/**
	 * Appends the value to the key's list, creating the list on first use.
	 */
	@Override
	public void put(K key, String value) {
		List<String> list = map.get(key);
		if (list == null) {
			list = new ArrayList<String>();
			map.put(key, list);
		}
		list.add(value);
	}

	/**
	 * @return the key's list, or null when the key is absent
	 */
	@Override
	public List<String> get(Object key) {
		return map.get(key);
	}

	@Override
	public Set<K> keySet() {
		return map.keySet();
	}

	@Override
	public Set<Map.Entry<K, List<String>>> entrySet() {
		return map.entrySet();
	}

	/**
	 * @return a new list holding each key's list
	 */
	@Override
	public List<List<String>> values() {
		return new ArrayList<List<String>>(map.values());
	}

	@Override
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	@Override
	public List<String> remove(Object key) {
		return map.remove(key);
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public void clear() {
		map.clear();
	}

	/**
	 * Removes the first occurrence of the value from the key's list.
	 */
	@Override
	public boolean remove(K key, String value) {
		List<String> list = map.get(key);
		if (list == null) {
			return false;
		}
		return list.remove(value);
	}

	/**
	 * Replaces the first occurrence of oldValue in the key's list by newValue.
	 */
	@Override
	public boolean replace(K key, String oldValue, String newValue) {
		List<String> list = map.get(key);
		if (list == null) {
			return false;
		}
		int index = list.indexOf(oldValue);
		if (index < 0) {
			return false;
		}
		list.set(index, newValue);
		return true;
	}

}
