/*
 * Maps each way a remote fetch can fail to one enum constant that carries a numeric code for
 * storage and a user-facing string resource. Failed HTTP responses go through createFrom(Response)
 * into fromResponseCode. Thrown errors go through createFrom(Throwable) into tryCreateFrom. Stored
 * codes come back through fromDbValue. Apart from tryCreateFrom, the factories fall back to a
 * generic constant instead of returning null, and the was* helpers group constants for callers
 * that decide how to react.
 */
package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;

import retrofit2.Response;

public enum DataFetchingError {
    TEST_ERROR(1, R.string.data_fetching_error_test),

    INTERNAL_ERROR(4, R.string.data_fetching_error_internal),
    JSON_PARSING_ERROR(6, R.string.data_fetching_error_json_parsing),
    MALFORMED_JSON_ERROR(7, R.string.data_fetching_error_malformed_json),
    JSON_ERROR(8, R.string.data_fetching_error_json_error),
    ILLEGAL_STATE_ERROR(10, R.string.data_fetching_error_illegal_state),
    EMPTY_RESPONSE(11, R.string.data_fetching_error_empty_response),
    SSL_PEER_UNVERIFIED(12, R.string.data_fetching_error_ssl_peer_unverified),
    INVALID_PARAMETERS(15, R.string.data_fetching_error_invalid_parameters),
    NO_FAVORITE(16, R.string.data_fetching_error_no_favorite),

    // http:
    ERROR_NETWORK_TIMEOUT(17, R.string.data_fetching_error_timeout),
    ERROR_NETWORK_IO(18, R.string.data_fetching_error_io),

    ERROR_400(21, R.string.data_fetching_error_400),
    ERROR_401(30, R.string.data_fetching_error_401),
    ERROR_403(22, R.string.data_fetching_error_403),
    ERROR_404(23, R.string.data_fetching_error_404),
    ERROR_405(31, R.string.data_fetching_error_405),
    ERROR_410(24, R.string.data_fetching_error_410),
    ERROR_500(26, R.string.data_fetching_error_500),
    ERROR_502(28, R.string.data_fetching_error_502),
    ERROR_503(27, R.string.data_fetching_error_503),
    ERROR_504(34, R.string.data_fetching_error_504),
    ERROR_CLIENT(20, R.string.data_fetching_error_4xx),
    ERROR_SERVER(25, R.string.data_fetching_error_5xx),
    ERROR_UNKNOWN(35, R.string.data_fetching_error_unknown),
    ;

    /**
     * Numeric code that is stored in place of the name. No two constants share a value, so the
     * lookup table holds one entry per constant.
     */
    private final int dbValue;
    @StringRes
    private final int stringId;
    /**
     * Message of the last throwable that createFrom(Throwable) mapped to this constant. An enum
     * constant is a single shared instance, so every holder of the constant sees this value and
     * the next mapping overwrites it.
     */
    @Nullable
    private String errorMsg;

    /**
     * Reverse index from dbValue to constant, filled once by the static block when the enum class
     * initialises.
     */
    private static final HashMap<Integer, DataFetchingError> lookup = new HashMap<>();

    static {
        for (DataFetchingError d : DataFetchingError.values()) {
            lookup.put(d.getDbValue(), d);
        }
    }

    private DataFetchingError(int dbValue, @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    public Integer getDbValue() {
        return dbValue;
    }

    /**
     * An unknown code, or null, yields INTERNAL_ERROR. For example, 17 gives ERROR_NETWORK_TIMEOUT
     * while 2 gives INTERNAL_ERROR.
     */
    public static DataFetchingError fromDbValue(Integer databaseValue) {
        if (lookup.containsKey(databaseValue)) {
            return lookup.get(databaseValue);
        }
        return INTERNAL_ERROR;
    }

    /**
     * Meant only for failed responses. A successful response is reported to the exception tracker
     * and becomes INTERNAL_ERROR.
     */
    public static DataFetchingError createFrom(Response response) {
        if (response.isSuccessful()) {
            WeatherExceptionHandler.trackException("tryCreateFrom() - should only be called for in case of non success");
            return INTERNAL_ERROR;
        } else {
            return fromResponseCode(response.code());
        }
    }

    @NonNull
    public static DataFetchingError fromResponseCode(int code) {
        switch (code) {
            case 400:
                return ERROR_400;
            case 401:
                return ERROR_401;
            case 403:
                return ERROR_403;
            case 404:
                return ERROR_404;
            case 405:
                return ERROR_405;
            case 410:
                return ERROR_410;
            case 500:
                return ERROR_500;
            case 502:
                return ERROR_502;
            case 503:
                return ERROR_503;
            case 504:
                return ERROR_504;
        }

        // Any code without its own constant is sent to the tracker and then classified by its
        // hundreds digit. For example, 418 / 100 = 4 gives ERROR_CLIENT, 599 gives ERROR_SERVER,
        // and 302 / 100 = 3 falls through to ERROR_UNKNOWN.
        WeatherExceptionHandler.trackException("Please map: " + code);
        switch (code / 100) {
            case 4:
                return ERROR_CLIENT;
            case 5:
                return ERROR_SERVER;
        }
        return ERROR_UNKNOWN;
    }

    @NonNull
    public static DataFetchingError createFrom(Throwable t) {
        // Every throwable is reported, even one that maps cleanly. An unrecognised one, such as a
        // NullPointerException, is logged and becomes ERROR_UNKNOWN.
        WeatherExceptionHandler.trackException(t);
        DataFetchingError res = tryCreateFrom(t);

        if (res == null) {
            Timber.e("Could not map: " + t);
            res = ERROR_UNKNOWN;
        }

        // The message, which may be null, replaces any earlier one on the shared constant.
        // hasErrorMsg treats null and empty as absent.
        res.errorMsg = t.getMessage();
        return res;
    }

    /**
     * Checks run from specific to general. DataFetchingException, SSLPeerUnverifiedException,
     * SocketTimeoutException and Gson's MalformedJsonException all extend IOException, so each
     * must be tested before the final IOException branch or it would become ERROR_NETWORK_IO.
     * Returns null when nothing matches.
     */
    @Nullable
    public static DataFetchingError tryCreateFrom(Throwable t) {
        if (t instanceof DataFetchingException) {
            // An error thrown from inside the request chain already carries its constant, such as
            // TEST_ERROR from FaultyInterceptor, and that constant is passed through unchanged.
            return ((DataFetchingException) t).getDataFetchingError();
        }
        if (t instanceof SSLPeerUnverifiedException) {
            return SSL_PEER_UNVERIFIED;
        }
        if (t instanceof SocketTimeoutException) {
            return ERROR_NETWORK_TIMEOUT;
        }
        if (t instanceof MalformedJsonException) {
            return MALFORMED_JSON_ERROR;
        }
        if (t instanceof IllegalStateException) {
            return ILLEGAL_STATE_ERROR;
        }
        if (t instanceof JSONException) {
            return JSON_ERROR;
        }
        // MalformedJsonException is captured above but other json conversion can happen too
        if (t instanceof JsonParseException) {
            return JSON_PARSING_ERROR;
        }
        // SocketTimeoutException derives from IOException too
        if (t instanceof IOException) {
            return ERROR_NETWORK_IO;
        }
        return null;
    }

    @StringRes
    public int getStringResId() {
        return stringId;
    }

    @Nullable
    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean hasErrorMsg() {
        return errorMsg != null && !errorMsg.isEmpty();
    }

    @NonNull
    public String getAnalyticsAction() {
        // Locale.US keeps the result independent of the device language, so ERROR_404 always
        // becomes error_404.
        return name().toLowerCase(Locale.US);
    }

    public boolean wasNetwork() {
        switch (this) {
            case ERROR_NETWORK_IO:
            case ERROR_NETWORK_TIMEOUT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Includes the ERROR_SERVER fallback but not ERROR_UNKNOWN.
     */
    public boolean wasServer() {
        switch (this) {
            case ERROR_500:
            case ERROR_502:
            case ERROR_503:
            case ERROR_504:
            case ERROR_SERVER:
                return true;
            default:
                return false;
        }
    }

    public boolean wasUnauthorized() {
        switch (this) {
            case ERROR_401:
            case ERROR_403:
                return true;
            default:
                return false;
        }
    }
}
