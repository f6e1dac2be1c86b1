package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

/**
 * Reads what a response's status and headers say about its body (RFC 7231).
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    /**
     * False for HEAD requests and for 1xx, 204 and 304 answers unless they still announce a body by
     * Content-Length or chunked Transfer-Encoding (OkHttp's own reading of the response).
     */
    public static boolean hasBody(@NonNull final Response response) {
        return HttpHeaders.promisesBody(response);
    }
}
