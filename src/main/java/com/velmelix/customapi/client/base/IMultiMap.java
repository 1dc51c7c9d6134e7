package com.velmelix.customapi.client.base;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p> Interface provides the methods to do key value pair operations</p>
 */
public interface IMultiMap<K, V> {


	/**
	 * Each key maps to a List of values, as get, entrySet and values show.
	 */
	void put(K key, V value);

	List<V> get(Object key);

	Set<K> keySet();

	Set<Map.Entry<K, List<V>>> entrySet();

	List<List<V>> values();

	boolean containsKey(Object key);

	List<V> remove(Object key);

	int size();

	boolean isEmpty();

	void clear();

	boolean remove(K key, V value);

	boolean replace(K key, V oldValue, V newValue);

}
