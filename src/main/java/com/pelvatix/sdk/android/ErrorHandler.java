package com.pelvatix.sdk.android;

import com.pelvatix.sdk.android.logging.LoggerFactory;

/**
 * Handles errors the SDK does not expect to happen: they are logged, the call goes on.
 */
public class ErrorHandler {

    public static void onUnexpectedError() {
        LoggerFactory.getLogger(ErrorHandler.class).error("Unexpected error", new IllegalStateException());
    }
}
