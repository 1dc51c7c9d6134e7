package com.velmelix.customapi.client.util;

import com.velmelix.customapi.client.log.impl.AppLogger;

/**
 * Creates the logger each class keeps in its log field.
 */
public class LogUtil {

	public static AppLogger getLogger(Class c) {
		AppLogger logger = new AppLogger();
		logger.init(c);
		return logger;
	}

}
