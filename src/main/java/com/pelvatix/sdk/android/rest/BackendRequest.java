/*
 * Base for backend HTTP requests. Subclasses supply the method, path, response type and JSON
 * payload. This class assembles the URL from the base URL, the path and URL-encoded query
 * parameters, and builds the body as a JSON object that holds the payload under data. The body is
 * built lazily and cached under the object's lock, and setting the session token or user id clears
 * that cache. Build failures are logged or reported, giving a null URL or an empty body instead of
 * an exception.
 */
package com.pelvatix.sdk.android.rest;

import com.pelvatix.sdk.android.ErrorHandler;
import com.pelvatix.sdk.android.logging.LogProvider;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

public abstract class BackendRequest {
    private static final Logger LOG = LogProvider.getLogger(BackendRequest.class);

    public enum Method {
        GET,
        POST,
        PUT
    }

    /**
     * Set once at construction. The path and query string are appended with no separator, so the
     * base or the path must carry the slash.
     */
    private final String baseUrl;

    private String sessionAccessToken;
    private String userId;
    private String body;

    private String cachedValue;

    protected BackendRequest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    protected String getBaseUrl() {
        return baseUrl;
    }

    public abstract Method getRequestMethod();

    /**
     * The URL path for this request, appended to the base URL.
     *
     * @return the path
     */
    protected abstract String getPath();

    /**
     * Returns a map of key-value pairs which define HTTP Headers.
     *
     * @return a HashMap containing all the required values.
     */
    public Map<String, String> getHeaders() {
        // Returns a new empty map on each call.
        return new HashMap<>(0);
    }

    /**
     * A map of key-value pairs that represent query parameters for this request.
     * No encoding should be applied in this method.
     *
     * @return a Map of query parameters or null
     */
    protected Map<String, String> getQueryParams() {
        // buildQueryString treats a null map and an empty map alike: both give no query string.
        return null;
    }

    /**
     * Returns a map of url query params, can not be null.
     */
    protected Map<String, String> getSessionParams() {
        // If no token has been set, the map holds the key with a null value.
        final Map<String, String> params = new HashMap<>(1);
        params.put("sessionAccessToken", getSessionAccessToken());
        return params;
    }

    public abstract ResponseType getResponseType();

    /**
     * The JSON payload of this request, sent under "data" in the body.
     *
     * @return the payload as a json object
     */
    protected abstract JSONObject getPayload() throws JSONException;

    public URL getURL() {
        URL url = null;
        try {
            // If the built string is malformed, the error is logged and null is returned, so
            // callers must handle a null URL.
            url = new URL(buildUrl());
        } catch (final MalformedURLException e) {
            LOG.error("MalformedURLException when generating URL", e);
        }
        return url;
    }

    private String buildUrl() {
        // For example, a base plus "/items" with params {q: "a b"} gives base + "/items?q=a+b",
        // because URLEncoder encodes a space as a plus sign.
        return getBaseUrl() + getPath() + buildQueryString();
    }

    private String buildQueryString() {
        Map<String, String> queryParams = getQueryParams();
        if (queryParams == null) {
            return "";
        }

        if (queryParams.size() == 0) {
            return "";
        }

        StringBuilder qArgBuilder = new StringBuilder(256);
        Iterator<Map.Entry<String, String>> queryParamsIter = queryParams.entrySet().iterator();
        // Counts the pairs written so far, so the first pair gets "?" and each later pair gets
        // "&".
        int queryParamCount = 0;

        try {
            while (queryParamsIter.hasNext()) {
                Map.Entry<String, String> next = queryParamsIter.next();
                String key = next.getKey();
                // A skipped key does not advance the counter, so the next valid pair still opens
                // with "?".
                if (key == null || key.length() == 0) {
                    continue;
                }
                String value = next.getValue();
                if (value == null) {
                    // A null value is sent as an empty one, e.g. "key=".
                    value = "";
                }
                // Keys and values are encoded separately, so {a: "1", b: "x&y"} becomes
                // "?a=1&b=x%26y". Pairs follow the map's iteration order, which a HashMap does not
                // fix.
                qArgBuilder
                    .append(queryParamCount++ == 0 ? "?" : "&")
                    .append(URLEncoder.encode(key, "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (final UnsupportedEncodingException e) {
            // The platform must support UTF-8, so this branch is not expected; whatever was built
            // so far is still returned.
            ErrorHandler.onUnexpectedError();
        }

        return qArgBuilder.toString();
    }

    /**
     * Synchronized together with clearBody, so a rebuild and an invalidation never interleave. The
     * body is built once and reused until it is cleared.
     */
    public synchronized String getBody() {
        if (body == null) {
            body = buildBody();
        }

        return body;
    }

    private String buildBody() {
        JSONObject data = new JSONObject();
        try {
            // If getPayload returns null, org.json drops the key and the body is just "{}".
            data.put("data", getPayload());
        } catch (final JSONException e1) {
            // After this failure the body is "{}", and it is cached like a successful build.
            LOG.error("JSONException when generating body", e1);
        }

        return data.toString();
    }

    protected JSONObject getSessionJson() throws JSONException {
        JSONObject session = new JSONObject();
        // putOpt skips a null token, so the key is left out rather than set to null.
        session.putOpt("sessionAccessToken", getSessionAccessToken());
        return session;
    }

    public String getContentType() {
        return "application/json;charset=UTF-8";
    }

    protected int getBodyLength() {
        // Builds and caches the body if needed; the length is counted in Java chars.
        return getBody().length();
    }

    protected String getCachedValue() {
        return cachedValue;
    }

    String getUserId() {
        return userId;
    }

    protected void setUserId(String userId) {
        this.userId = userId;
        // Clears the cached body so the next getBody rebuilds it after this change.
        clearBody();
    }

    String getSessionAccessToken() {
        return sessionAccessToken;
    }

    public final void setSessionAccessToken(String sessionAccessToken) {
        this.sessionAccessToken = sessionAccessToken;
        // Clears the cached body for the same reason as setUserId.
        clearBody();
    }

    protected synchronized void clearBody() {
        this.body = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackendRequest{");
        // The URL is rebuilt on every call.
        sb.append("URL='").append(buildUrl());

        // Calling toString, for example in a log line, runs getPayload and caches the body if it
        // was not built yet.
        String body = getBody();
        sb.append(", body='").append(body).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
