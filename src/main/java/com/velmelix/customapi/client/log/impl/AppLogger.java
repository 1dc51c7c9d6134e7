/*
 * init must run before any other method, because logger stays null until then and any log call or
 * level check would throw NullPointerException. Each level check tests the same level that its
 * matching log method writes at.
 */
package com.velmelix.customapi.client.log.impl;

import com.velmelix.customapi.client.log.IAppLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IAppLogger over java.util.logging: trace is FINEST, debug FINE, info INFO, warn WARNING and
 * error SEVERE.
 */
public class AppLogger implements IAppLogger {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so serialization skips it, and a deserialized instance needs init again.
     */
    private transient Logger logger;

    public void init(Class c) {
        logger = Logger.getLogger(c.getName());
    }

    public void logTrace(String message) {
        logger.finest(message);
    }

    public void logDebug(String message) {
        logger.fine(message);
    }

    public void logError(String message) {
        logger.severe(message);
    }

    public void logError(String message, Throwable exception) {
        logger.log(Level.SEVERE, message, exception);
    }

    public void logInfo(String message) {
        logger.info(message);
    }

    public void logWarn(String message) {
        logger.warning(message);
    }

    public boolean isDebugEnabled() {
        // FINE, the level that logDebug writes at.
        return logger.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }
}
