package com.velmelix.customapi.client.base;

/**
 * <p> One key-value pair held by Attributes</p>
 */
public class Attribute {

	private String key;

	private String value;

	public Attribute(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

}
