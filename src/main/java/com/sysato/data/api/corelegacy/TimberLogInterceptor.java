/*
 * Logs each HTTP exchange through Timber and returns the response unchanged. The request line,
 * headers and plaintext body are logged before the call proceeds; then status, elapsed time,
 * headers and body of the response. Bodies are skipped when Content-Encoding marks them encoded,
 * and isPlaintext samples the start of a buffer to skip binary data. The static logHeaders is also
 * used by AdvertisementCacheInterceptor.
 */
package com.sysato.data.api.corelegacy;

import androidx.annotation.Nullable;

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

import timber.log.Timber;

/**
 * This interceptor logs requests and responses using Timber.
 */
public final class TimberLogInterceptor implements Interceptor {
    /**
     * Fallback charset when a Content-Type names none.
     */
    private final static Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * True for any Content-Encoding other than identity, compared without case, such as gzip; a
     * missing header counts as not encoded.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes; copyTo leaves the source buffer unread, so the
            // full body can still be logged afterwards.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // At most 16 code points are checked; an empty buffer exits at once and counts as
            // plaintext.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace mark binary data: a NUL byte returns
                // false, while newlines and tabs pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Sixteen code points of at most four bytes each fit in 64 bytes, so only a body that
            // itself ends partway through a sequence lands here.
            return false; // Truncated UTF-8 sequence.
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // When no connection is available, HTTP/1.1 is shown in the log line.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        Timber.i("REQUEST %1s --> %2s | %3s", request.method(), request.url(), protocol);
        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                Timber.v("requestBody.Content-Type: " + requestBody.contentType());
            }
            // A length of -1 means unknown, so it is not logged.
            if (requestBody.contentLength() != -1) {
                Timber.v("requestBody.Content-Length: " + requestBody.contentLength());
            }
        }
        logHeaders(request.headers());

        if (bodyEncoded(request.headers())) {
            Timber.v("REQUEST --> END INFO (encoded body omitted)");
        } else if (hasRequestBody) {
            Buffer buffer = new Buffer();
            // Copies the body into a local buffer for logging; the original requestBody is still
            // what chain.proceed sends.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            Timber.v("");
            if (isPlaintext(buffer)) {
                Timber.v(buffer.readString(charset));
                // Reports the declared length, which is -1 when unknown.
                Timber.v("REQUEST --> END INFO (%1d-byte body)", requestBody.contentLength());
            } else {
                Timber.v("REQUEST --> END INFO (%1d-byte binary body)", requestBody.contentLength());
            }
        }

        Timber.d("Executing request...");

        // The timing covers everything further down the chain, including the network call.
        final long startNs = System.nanoTime();
        final Response response;

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Timber.w("<-- HTTP FAILED: " + e);
            throw e;
        }

        final long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        final ResponseBody responseBody = response.body();
        final long contentLength = responseBody.contentLength();
        // For example, 512 becomes "512-byte" and -1 becomes "unknown-length".
        final String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

        Timber.i("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + bodySize + " body)");

        // where the application intercepts the response headers, which could be modified with another interceptor
        logHeaders(response.headers());

        // will only make assumption if body is not encoded
        if (!HeaderUtils.hasBody(response)) {
            Timber.v("<-- END HTTP");
        } else if (bodyEncoded(response.headers())) {
            Timber.v("<-- END HTTP (encoded body omitted)");
        } else {
            BufferedSource source = responseBody.source();
            // Buffers the whole body without consuming it, so the caller can still read the full
            // response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    Timber.w("");
                    Timber.w("Couldn't decode the response body; charset is likely malformed.");
                    Timber.w("<-- END HTTP");

                    // The response is returned untouched, with its body still unread.
                    return response;
                }
            }

            if (!isPlaintext(buffer)) {
                Timber.v("");
                Timber.v("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");

                return response;
            }

            // Only an empty body (0) is skipped; an unknown length (-1) is still logged.
            if (contentLength != 0) {
                // if body has a length
                Timber.d("--- BODY HOME ---");
                // Reading from a clone leaves the buffered bytes in place for the caller.
                Timber.d(buffer.clone().readString(charset));
                Timber.d("--- BODY END ---");
            }

            // buffer.size() is the number of bytes actually received, which can differ from the
            // declared length.
            Timber.v("<-- END HTTP (" + buffer.size() + "-byte body)");
        }

        return response;
    }

    /**
     * Does nothing for null or empty headers; each header is logged as name and value on one line.
     */
    public static void logHeaders(@Nullable Headers headers) {
        @Nullable
        String headerName;

        if (headers == null) {
            return;
        }

        if (headers.size() == 0) {
            return;
        }

        for (int i = 0, count = headers.size(); i < count; i++) {
            headerName = headers.name(i);

            // Any name containing "warning", ignoring case, such as Warning or X-Warning-Info, is
            // logged at warn level.
            if (headerName != null && headerName.toLowerCase().contains("warning")) {
                Timber.w(headerName + ": " + headers.value(i));
            } else {
                Timber.v(headerName + ": " + headers.value(i));
            }
        }
    }
}
