package com.pelvatix.sdk.android.logging;

import org.slf4j.Logger;

/**
 * Hands out the SDK's loggers.
 */
public class LoggerFactory {

    public static Logger getLogger(Class<?> type) {
        return org.slf4j.LoggerFactory.getLogger(type);
    }
}
