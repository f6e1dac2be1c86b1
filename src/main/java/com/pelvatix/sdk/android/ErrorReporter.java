package com.pelvatix.sdk.android;

import com.pelvatix.sdk.android.logging.LoggerFactory;

/**
 * Written for the vendored SDK from PelvatixSDK's call: reports a case the code never expects.
 */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void reportUnexpected() {
        LoggerFactory.getLogger(ErrorReporter.class).error("Unexpected case", new IllegalStateException());
    }
}
