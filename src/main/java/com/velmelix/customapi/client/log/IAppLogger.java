package com.velmelix.customapi.client.log;

import java.io.Serializable;

/**
 * This interface specifies various logging methods that might exist in Java
 * based logging libraries.
 */
public interface IAppLogger extends Serializable {

    /**
     * Implementations are Serializable through this interface, so any state a logger keeps must be
     * serializable too.
     */
    public void init(Class c);

    public void logTrace(String message);

    public void logDebug(String message);

    public void logError(String message);

    public void logError(String message, Throwable exception);

    public void logInfo(String message);

    public void logWarn(String message);

    public boolean isDebugEnabled();

    public boolean isInfoEnabled();

    public boolean isTraceEnabled();
}
