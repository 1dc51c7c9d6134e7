package com.velmelix.customapi.client.base;

import com.velmelix.customapi.client.exception.InvalidRequestException;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> Class to hold Key value pair</p>
 * 
 */
public class Attributes {

	/**
	 * <P>
	 * This member variable it is used to hold the List of Attribute Pair
	 * </p>
	 */

	private List<Attribute> list = new ArrayList<Attribute>();

	/**
	 * <p>
	 * Default Constructor
	 * </p>
	 */
	public Attributes() {

	}

	/**
	 * <p>
	 * Constructor with an initial Key-Value Pair
	 * </p>
	 */
	public Attributes(String key, String value) {
		// Unlike add, this constructor checks nothing: a null or empty value, or a null key, is
		// stored as given.
		list.add(new Attribute(key, value));
	}

	/**
	 * <p>
	 * Add to list of Key-Value Pair
	 * </p>
	 * 
	 * @param key
	 * @param value
	 * @throws InvalidRequestException
	 */
	public void add(String key, String value) throws InvalidRequestException {
		if (list == null) {
			list = new ArrayList<Attribute>();
		}

		if (value == null || value.length() == 0) {
			throw new InvalidRequestException("the given value is invalid");
		}

		// A null key never counts as present, so several null keys can be added.
		if (!isListContainsKey(list, key)) {
			list.add(new Attribute(key, value));
		}

		else {
			throw new InvalidRequestException("the given Key allready exists");

		}
	}

	/**
	 * @return the list of Key-Value Pairs
	 */
	public List<Attribute> getList() {
		// This is the live list; changes made through it skip the checks in add.
		return list;
	}

	/**
	 * <p>
	 * Method to check if Key Exists in List
	 * </p>
	 * 
	 * @param list
	 * @param key
	 * @return
	 */
	private boolean isListContainsKey(List<Attribute> list, String key) {

		if (list == null || key == null) {
			return false;
		}
		for (Attribute pair : list) {
			if (pair.getKey() != null && key.trim().equals(pair.getKey().trim())) {
				return true;
			}
		}

		return false;

	}

}
