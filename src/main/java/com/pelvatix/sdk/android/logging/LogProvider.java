package com.pelvatix.sdk.android.logging;

import org.slf4j.Logger;

/**
 * Hands out the SDK's loggers (as {@link LoggerFactory} does).
 */
public class LogProvider {

    public static Logger getLogger(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
