/*
 * Maps data-fetching failures to a fixed set of error constants, each with a numeric value for
 * storage and a string resource for display. HTTP responses go through createFrom(Response) to
 * fromResponseCode, which picks a constant per status code and otherwise falls back by status
 * class. Throwables go through createFrom(Throwable), which reports them, classifies them by
 * exception type through tryCreateFrom and attaches the exception's message. fromDbValue turns a
 * stored value back into a constant, using a map built once when the enum loads.
 */
package com.sysato.data.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.sysato.data.R;
import com.sysato.data.api.corelegacy.DataFetchingException;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;

import retrofit2.Response;

@Deprecated
@kotlin.Deprecated(message ="Avoid using it new centralised error handling will be implemented with following ticket" +
        "https://issues.example/browse/AA-743")
public enum DataFetchingError {
    /**
     * The first number is the stored value that fromDbValue looks up; the values are all distinct
     * and are not in declaration order.
     */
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
    ERROR_UNKNOWN(35, R.string.data_fetching_error_unknown);

    /**
     * Filled once in the static block below, with one entry per constant keyed by its stored
     * value.
     */
    private static final HashMap<Integer, DataFetchingError> lookup = new HashMap<>();

    static {
        for (DataFetchingError error : values())
            lookup.put(error.getDbValue(), error);
    }

    @StringRes
    private final int stringId;
    private final int dbValue;
    @Nullable
    private String errorMsg;


    DataFetchingError(int dbValue, @StringRes int stringId) {

        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * Unknown or null values fall back to INTERNAL_ERROR; for example, 5 is not a stored value, so
     * fromDbValue(5) returns INTERNAL_ERROR.
     */
    public static DataFetchingError fromDbValue(Integer databaseValue) {
        if (lookup.containsKey(databaseValue))
            return lookup.get(databaseValue);
        else
            return INTERNAL_ERROR;
    }

    public static DataFetchingError createFrom(@NonNull Response response) {
        // A successful response has no error to map, so it is reported and mapped to
        // INTERNAL_ERROR.
        if (response.isSuccessful()) {
            WeatherExceptionHandler.trackException("tryCreateFrom() - should only be called for in case of non success");
            return INTERNAL_ERROR;
        }

        return fromResponseCode(response.code());
    }

    @NonNull
    public static DataFetchingError fromResponseCode(int resultCode) {
        switch (resultCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return ERROR_400;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return ERROR_401;
            case HttpURLConnection.HTTP_FORBIDDEN:
                return ERROR_403;
            case HttpURLConnection.HTTP_NOT_FOUND:
                return ERROR_404;
            case HttpURLConnection.HTTP_BAD_METHOD:
                return ERROR_405;
            case HttpURLConnection.HTTP_GONE:
                return ERROR_410;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                return ERROR_500;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
                return ERROR_502;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                return ERROR_503;
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                return ERROR_504;
            default:
                // Unlisted codes are reported, then grouped by their hundreds digit: 429 gives 4
                // and ERROR_CLIENT, 501 gives 5 and ERROR_SERVER, and 302 gives 3 and
                // ERROR_UNKNOWN.
                WeatherExceptionHandler.trackException("Please map: " + resultCode);
                switch (resultCode / 100) {
                    case 4:
                        return ERROR_CLIENT;
                    case 5:
                        return ERROR_SERVER;
                    default:
                        return ERROR_UNKNOWN;
                }

        }
    }

    @NonNull
    public static DataFetchingError createFrom(Throwable throwable) {
        // Every throwable is reported here before it is classified, including those that end up as
        // ERROR_UNKNOWN.
        WeatherExceptionHandler.trackException(throwable);
        DataFetchingError dataFetchingError = tryCreateFrom(throwable);
        if (dataFetchingError == null)
            dataFetchingError = ERROR_UNKNOWN;

        // The message may be null, in which case hasErrorMsg returns false.
        dataFetchingError.errorMsg = throwable.getMessage();

        return dataFetchingError;
    }

    @Nullable
    public static DataFetchingError tryCreateFrom(Throwable throwable) {
        // An exception that already carries an error passes it through unchanged.
        if (throwable instanceof DataFetchingException)
            return ((DataFetchingException) throwable).getDataFetchingError();

        if (throwable instanceof SSLPeerUnverifiedException)
            return DataFetchingError.SSL_PEER_UNVERIFIED;

        if (throwable instanceof SocketTimeoutException)
            return DataFetchingError.ERROR_NETWORK_TIMEOUT;

        // Timeouts are thrown as IOException, so have to come before
        if (throwable instanceof MalformedJsonException)
            return DataFetchingError.MALFORMED_JSON_ERROR;

        if (throwable instanceof IllegalStateException)
            return DataFetchingError.ILLEGAL_STATE_ERROR;

        if (throwable instanceof JSONException)
            return DataFetchingError.JSON_ERROR;

        if (throwable instanceof JsonParseException)
            return JSON_PARSING_ERROR;

        // Must stay after the SocketTimeoutException and MalformedJsonException checks, since both
        // are IOException subclasses and would otherwise map to ERROR_NETWORK_IO.
        if (throwable instanceof IOException)
            return DataFetchingError.ERROR_NETWORK_IO;

        return null;
    }


    public Integer getDbValue() {
        return dbValue;
    }

    @StringRes
    public int getStringResId() {
        return this.stringId;
    }

    @Nullable
    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean hasErrorMsg() {
        // False for both null and empty messages.
        return errorMsg != null && !errorMsg.isEmpty();
    }

    /** The constant's name in lower case, e.g. "error_network_timeout", the same on every locale. */
    @NonNull
    public String getAnalyticsAction() {
        return name().toLowerCase(java.util.Locale.US);
    }

}
