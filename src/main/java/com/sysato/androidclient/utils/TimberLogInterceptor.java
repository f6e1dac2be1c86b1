/*
 * Logs each HTTP exchange that passes through an OkHttp chain: the request line, protocol, headers
 * and, for unencoded text bodies, the body, then the response status, elapsed time, headers and
 * body. The request body is copied into a separate buffer through writeTo before the call
 * proceeds. The response body is fully buffered from its source and read through a clone, so the
 * caller still gets every byte. Any exception from proceeding is logged and rethrown unchanged.
 */
package com.sysato.androidclient.utils;

import androidx.annotation.Nullable;

import com.sysato.data.api.corelegacy.HeaderUtils;
import com.sysato.log.Timber;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * An OkHttp interceptor which logs request and response information via Timber.
 */
public final class TimberLogInterceptor implements Interceptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;


    public TimberLogInterceptor() {
    }


    /**
     * Logs each header as "name: value" in the order held. A header whose lower-cased name
     * contains "warning" is logged at warn level and all others at verbose; a null or empty set
     * logs nothing.
     */
    public static void logHeaders(@Nullable final Headers headers) {
        if (headers == null) {
            return;
        }
        if (headers.size() == 0) {
            return;
        }

        final int count = headers.size();
        for (int i = 0; i < count; i++) {
            final String headerName = headers.name(i);
            if (headerName != null && headerName.toLowerCase().contains("warning")) {
                Timber.w(headerName + ": " + headers.value(i));
            }
            else {
                Timber.v(headerName + ": " + headers.value(i));
            }
        }
    }


    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes and decodes at most 16 code points from that
            // copy, so the original buffer keeps its contents for the full read; e.g. a 10-byte
            // buffer copies all 10 bytes.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character that is not whitespace, such as a NUL byte, marks the body
                // as binary, while tab, newline and carriage return pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }


    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();

        final RequestBody requestBody = request.body();
        final boolean hasRequestBody = requestBody != null;

        final Connection connection = chain.connection();
        // When the chain has no connection, HTTP/1.1 is assumed for the log line.
        final Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        Timber.i("REQUEST %1s --> %2s | %3s"
                , request.method()
                , request.url()
                , protocol
        );

        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                Timber.v("requestBody.Content-Type: " + requestBody.contentType());
            }
            // -1 means the length is unknown, so only a known length is logged.
            if (requestBody.contentLength() != -1) {
                Timber.v("requestBody.Content-Length: " + requestBody.contentLength());
            }
        }

        logHeaders(request.headers());

        // Any Content-Encoding other than identity (see bodyEncoded) skips the body dump, since
        // compressed bytes are not readable text.
        if (bodyEncoded(request.headers())) {
            Timber.v("REQUEST --> END INFO (encoded body omitted)");
        }
        else if (hasRequestBody) {
            // writeTo serialises the body into a private buffer for inspection, and the request
            // passed on to proceed is left as it is.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Falls back to UTF-8 when the media type names no charset.
                charset = contentType.charset(UTF8);
            }

            Timber.v("");
            if (isPlaintext(buffer)) {
                Timber.v(buffer.readString(charset));
                // The count shown is the body's declared content length, which is -1 when unknown.
                Timber.v("REQUEST --> END INFO (%1d-byte body)", requestBody.contentLength());
            }
            else {
                Timber.v("REQUEST --> END INFO (%1d-byte binary body)", requestBody.contentLength());
            }
        }


        Timber.d("Executing request...");
        long startNs = System.nanoTime();
        Response response;
        try {
            // An exception from the rest of the chain is logged at error level and rethrown, so
            // callers see the same failure.
            response = chain.proceed(request);
        } catch (Exception e) {
            Timber.e("<-- HTTP FAILED: " + e);
            throw e;
        }
        // Only proceed is timed, so the figure covers the network call and later interceptors but
        // not the request logging above; e.g. 2,500,000 ns becomes 2 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        final ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();

        // E.g. a length of 512 gives "512-byte", and -1 gives "unknown-length".
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        Timber.i("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + bodySize + " body)");

        logHeaders(response.headers());


        // Responses for which HeaderUtils.hasBody returns false end the log here without touching
        // the body.
        if (!HeaderUtils.hasBody(response)) {
            Timber.v("<-- END HTTP");
        }
        else if (bodyEncoded(response.headers())) {
            Timber.v("<-- END HTTP (encoded body omitted)");
        }
        else {
            final BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unknown charset name in Content-Type stops the body log but still returns
                    // the response.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    Timber.w("");
                    Timber.w("Couldn't decode the response body; charset is likely malformed.");
                    Timber.w("<-- END HTTP");
                    return response;
                }
            }

            if (!isPlaintext(buffer)) {
                Timber.v("");
                Timber.v("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                return response;
            }

            // A declared length of 0 skips the dump, while an unknown length of -1 still prints
            // it.
            if (contentLength != 0) {
                Timber.d("--- BODY HOME ---");
                // Reads from a clone because the buffer belongs to the source; reading it directly
                // would drain bytes the response's consumer has not read yet.
                Timber.d(buffer.clone().readString(charset));
                Timber.d("--- BODY END ---");
            }

            Timber.v("<-- END HTTP (" + buffer.size() + "-byte body)");
        }

        return response;
    }


    /**
     * A missing Content-Encoding header, or one equal to identity in any case, counts as plain;
     * gzip or any other value counts as encoded.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
