/*
 * Unchecked exception for HTTP failures, optionally built from an optional message and status
 * pair.
 */
package com.calravik.retail.android.internal.exceptions;

import com.calravik.retail.android.internal.util.Optional;

public class HttpException extends RuntimeException {
    public HttpException() {
    }

    public HttpException(Optional<String> message, Optional<String> status) {
        // Absent parts get fallbacks: message "Timeout" with no status gives "Timeout<Unknown>",
        // and neither gives "No message<Unknown>".
        this((message.isEmpty() ? "No message" : message.get()) + "<" + (status.isEmpty() ? "Unknown" : status.get()) + ">");
    }

    public HttpException(String str) {
        super(str);
    }
}
