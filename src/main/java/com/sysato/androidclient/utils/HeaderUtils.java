package com.sysato.androidclient.utils;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * Reads what a response's status and headers say about its body (RFC 7231).
 */
final class HeaderUtils {

    private HeaderUtils() {
    }

    /**
     * False for HEAD requests and for 1xx, 204 and 304 answers unless they still announce a body by
     * Content-Length or chunked Transfer-Encoding.
     */
    static boolean hasBody(@NonNull final Response response) {
        if ("HEAD".equals(response.request().method())) {
            return false;
        }
        final int code = response.code();
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        final String contentLength = response.header("Content-Length");
        return (contentLength != null && !"-1".equals(contentLength))
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }
}
