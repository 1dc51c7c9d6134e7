/*
 * Static helpers: one checks a URL string by parsing it with java.net.URL, returns its text, and
 * logs any parse failure before wrapping it in an ApiException; the other formats the current time
 * in the JVM default zone.
 */
package com.velmelix.customapi.client.util;

import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.swagger.ApiException;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CommonUtil {
	private static final AppLogger log = LogUtil.getLogger(CommonUtil.class);
	/**
	 * Used to get base path from client api url
	 */
	public static String getBasePath(String urlString)  throws ApiException {
		String basePath = null;
		try {
			URL url = new URL(urlString);
			basePath = url.toString();
		} catch (Exception e) {
			log.logError("exception occured while constructing base Path", e);
			throw new ApiException(e);
		}
		return basePath;
	}
	
	public static String getTimestamp() {
		// The trailing Z adds the numeric zone offset, such as +0100, after the milliseconds.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
		dateFormat.setTimeZone(TimeZone.getDefault());
		return dateFormat.format(new Date());
	}

}
