/*
 * Adds HTTP download with an optional cache to the task base. doInBackground first tries the cache
 * under the URL from prepareUrl; otherwise it calls doConnection, caches a fresh body with an
 * expiry from getExpiresAt or the Expires header, and passes the bytes to
 * templatePostDoInBackground. doConnection and handleException communicate through fields: headers
 * holds the response headers, failed records an error for onPostExecute, and isFallbackResult
 * marks a body recovered from the cache after an exception. On a network fetch the hooks run in
 * the order templatePreDoInBackground, doPreConnect, doPostConnect, templateHandleResult.
 */
package com.sysato.androidclient.v2.task;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public abstract class AbstractDownloadAsyncTask<RESULT> extends AbstractAsyncTask<RESULT> {

    private final boolean isCacheable;

    private List<NameValuePair> postParams;

    private Map<String, List<String>> headers;

    /**
     * Set only by handleException, and it keeps a recovered stale body out of the cache.
     */
    private boolean isFallbackResult;

    public AbstractDownloadAsyncTask(boolean isNullResponseSuccess, UiComponentContext context, boolean showProgressBar, boolean isCacheable) {
        super(isNullResponseSuccess, context, showProgressBar);
        this.isCacheable = isCacheable;
    }

    public AbstractDownloadAsyncTask(boolean isNullResponseSuccess, boolean isCacheable) {
        super(isNullResponseSuccess);
        this.isCacheable = isCacheable;
    }

    protected void templatePreDoInBackground() {
    }

    protected void doPreConnect() {
    }

    protected void doPostConnect() {
    }

    /**
     * Override to return an explicit expiry in epoch milliseconds. Zero means the Expires header
     * is used, and the entry is saved with zero if that header is absent or cannot be read.
     */
    protected long getExpiresAt() {
        return 0;
    }

    @Override
    protected RESULT doInBackground(Void... params) {
        final String url = prepareUrl();
        if (isCacheable) {
            // A cache hit skips templatePreDoInBackground and the network entirely, and it is not
            // saved again.
            byte[] result = AppContext.cache().load(url, false);
            if (result != null) {
                return templatePostDoInBackground(result);
            }
        }

        templatePreDoInBackground();

        byte[] result = doConnection(url);

        RESULT output = null;
        if (result != null) {
            if (isCacheable && !isFallbackResult) {
                long expiresAt = getExpiresAt();
                if (expiresAt == 0 && headers != null) {
                    final List<String> expires = headers.get("Expires");
                    if (expires != null && expires.size() > 0) {
                        final String expireDate = expires.get(0);
                        // The HTTP date format with English day and month names; Locale.US keeps
                        // parsing independent of the device language.
                        final SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                        try {
                            final Date parsedDate = sdf.parse(expireDate);
                            expiresAt = parsedDate.getTime();
                        } catch (Exception e) {
                            Log.error("Could not parse expire header");
                        }
                    }
                }
                AppContext.cache().save(url, result, expiresAt);
            }
            // A fallback body returned by handleException also arrives here but is not saved to
            // the cache again.
            output = templatePostDoInBackground(result);
        }

        return output;
    }

    /**
     * Returning true tells doConnection not to read the OK body, so it returns null and the task
     * receives a null result.
     */
    protected boolean templateHandleResult() {
        return false;
    }

    /**
     * @param url the address to request
     * @return the response body; null for a HEAD request, a handled result or a failed request without cached fallback
     */
    protected byte[] doConnection(String url) {
        HttpURLConnection conn = null;
        try {
            Log.debug("connect to: " + url);
            final URL connectionUrl = new URL(url);

            conn = (HttpURLConnection) connectionUrl.openConnection();
            doPreConnect();

            conn.setDoInput(true);
            // Seven seconds to connect and fifteen to read; running out raises
            // SocketTimeoutException, which is handled like having no connection.
            conn.setConnectTimeout(7000);
            conn.setReadTimeout(15000);

            final String requestMethod = "GET";
            conn.setRequestMethod(requestMethod);

            if ("POST".equals(requestMethod) && postParams != null) {
                conn.setDoOutput(true);
                writePostParams(conn);
            } else {
                conn.connect();
            }

            doPostConnect();

            headers = conn.getHeaderFields();

            if ("HEAD".equals(conn.getRequestMethod())) {
                // a HEAD request has no body to return
            } else if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                if (!templateHandleResult()) {
                    return Utils.stream2Bytes(conn.getInputStream());
                }
            } else {
                // A non-OK status records failed with the error body and falls through to return
                // null, so nothing is cached and onPostExecute takes the failure path.
                final byte[] bytes = Utils.stream2Bytes(conn.getErrorStream());
                failed = new FailHolder(null, bytes);
                Log.warn("response code is " + conn.getResponseCode());
                if (bytes != null) {
                    Log.debug(new String(bytes, "UTF-8"));
                }
            }


        } catch (UnknownHostException e) {
            // Unknown host, timeout and refused connection notify onNoConnectionException before
            // the shared cache fallback; other exceptions go straight to the fallback.
            onNoConnectionException(e);
            return handleException(e);
        } catch (SocketTimeoutException e) {
            onNoConnectionException(e);
            return handleException(e);
        } catch (ConnectException e) {
            onNoConnectionException(e);
            return handleException(e);
        } catch (Exception e) {
            return handleException(e);
        } finally {
            if (conn != null) {
                // Runs on every path, including the returns above, after the body has already been
                // read fully into bytes.
                conn.disconnect();
            }
        }

        return null;
    }

    /**
     * Loads the cache entry for the same URL, passing true as the second argument. On a hit, the
     * stale body becomes the result, isFallbackResult stops it being saved again and
     * onContentFromExpiredCache is called. Otherwise failed records the exception and null is
     * returned.
     */
    private byte[] handleException(Exception e) {
        Log.error(e);
        byte[] result = null;
        if (isCacheable) {
            result = AppContext.cache().load(prepareUrl(), true);
        }
        if (result == null) {
            failed = new FailHolder(e);
        } else {
            Log.debug("Found content in cache (Fallback)");
            isFallbackResult = true;
            onContentFromExpiredCache();
        }
        return result;
    }

    protected void onNoConnectionException(Exception e) {
    }

    protected void writePostParams(HttpURLConnection httpUrlConnection) throws Exception {
        OutputStream output = null;
        try {
            final UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(postParams, "UTF-8");
            output = httpUrlConnection.getOutputStream();
            urlEncodedFormEntity.writeTo(output);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    Log.error(e);
                }
            }
        }
    }

    public void onContentFromExpiredCache() {
    }

    protected abstract String prepareUrl();

    protected abstract RESULT templatePostDoInBackground(byte[] result);
}
