package com.sysato.androidclient.netatmo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.favorites.FavoriteBO;
import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoAuthorization;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoDeviceContainer;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoMeasurementContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.util.DataFetchingError;

import javax.inject.Inject;

/**
 * Business object for handling specific netatmo tasks, e.g. authorization and retry of failed
 * requests because of authorization error.
 * <p>
 * After a successful login, earlier {@link #login(String, String, NetatmoCallback)} the user's
 * devices will be automatically updated and saved as favorites.
 */
public class NetatmoBO {

    /**
     * These fields are package-private so the generated members injector in this package can
     * assign them.
     */
    @Inject
    FavoriteBO favoriteBO;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    NetatmoRemote netatmoRemote;

    private static final String PREF_ACCESS_TOKEN = "NETATMO_ACCESS_TOKEN";
    private static final String PREF_REFRESH_TOKEN = "NETATMO_REFRESH_TOKEN";

    //tokens are used to identify the user by netatmo's webservices
    private String accessToken, refreshToken;
    /**
     * The Netatmo client id of this app.
     */
    @NonNull
    private final String clientId;
    /**
     * The Netatmo client secret of this app.
     */
    @NonNull
    private final String clientSecret;

    public NetatmoBO(Context context) {
        // Injection must run first, because sharedPreferences below is an injected field.
        App.getInjector().inject(this);

        // Tokens are restored from storage; both are null until a login has succeeded.
        accessToken = sharedPreferences.getString(PREF_ACCESS_TOKEN, null);
        refreshToken = sharedPreferences.getString(PREF_REFRESH_TOKEN, null);

        clientId = context.getString(R.string.netatmo_client_id);
        clientSecret = context.getString(R.string.netatmo_client_secret);
    }

    /**
     * Central execution point for each request.
     * <p>
     * {@link NetatmoRequestBuilder#executeRequest(NetatmoRemote, RemoteDataCallback)} with the
     * given {@code netatmoRequestBuilder} and {@code callback}. The given {@code callback} will
     * receive the {@code success} call if everything went fine or {@code failure} will be called
     * if
     * the request failed with an error.
     * <p>
     * Some requests will fail with an {@code unauthorized} status, which will be used to trigger the
     * refresh of the current {@link #accessToken}. If successful, the given {@code
     * netatmoRequestBuilder} will be used again to fetch the data and cache the new token. If the
     * refresh request failed the {@code callback}'s {@code failure} method is called, as normal.
     *
     * @param netatmoRequestBuilder basis for the request to execute
     * @param callback              the remote data fetching callback which will receive the data or
     *                              the failure event
     * @param <Result>              type of the result returned by the request and the {@code
     *                              callback}
     */
    private <Result> void executeJob(final NetatmoRequestBuilder<Result> netatmoRequestBuilder,
                                     final RemoteDataCallback<Result> callback) {

        // Wraps the caller's callback to intercept unauthorized failures; every other outcome
        // passes straight through.
        RemoteDataCallback<Result> remoteDataCallback = new RemoteDataCallback<Result>() {
            @Override
            public void success(@NonNull Result result) {
                callback.success(result);
            }

            @Override
            public void failure(@NonNull DataFetchingError error) {

                // Only one refresh per job: the retry reports to callback directly, so a second
                // unauthorized result reaches the caller as a failure instead of looping.
                if (error.wasUnauthorized()) {
                    refreshAuthTokenAndExecuteJob(netatmoRequestBuilder, callback);
                    return;
                }

                callback.failure(error);
            }
        };

        netatmoRequestBuilder.executeRequest(netatmoRemote, remoteDataCallback);
    }

    /**
     * When {@link #executeJob(NetatmoRequestBuilder, RemoteDataCallback)} failed because of an
     * unauthorized request, the refresh code will be used to execute a refresh of the {@link
     * #accessToken}.
     * <p>
     * If a valid response is received the new {@link #accessToken} will be cached and used in the
     * given {@code netatmoRequestBuilder} to finally fire the request again.
     * <p>
     * Forwards the successful response to the {@code callback}. If any failure occurs during this
     * process the {@code callback} will receive the error.
     *
     * @param netatmoRequestBuilder basis for the request to execute
     * @param callback              the final callback after the new {@link #accessToken} was
     *                              received and cached
     * @param <Result>              type of the result returned by the request and the {@code
     *                              callback}
     */
    private <Result> void refreshAuthTokenAndExecuteJob(final NetatmoRequestBuilder<Result> netatmoRequestBuilder,
                                                        final RemoteDataCallback<Result> callback) {

        RemoteDataCallback<NetatmoAuthorization> refreshTokenCallback = new RemoteDataCallback<NetatmoAuthorization>() {

            @Override
            public void success(@NonNull NetatmoAuthorization authorization) {

                String newAccessToken = authorization.getAccessToken();
                // Tokens are stored before the retry, so later jobs use the new pair even if this
                // retry fails.
                updateTokens(newAccessToken, authorization.getRefreshToken());

                // The builder captured the old token when it was built, so the token must be
                // replaced before re-running.
                netatmoRequestBuilder
                        .updateAccessToken(newAccessToken)
                        .executeRequest(netatmoRemote, callback);
            }

            @Override
            public void failure(@NonNull DataFetchingError error) {
                // A failed refresh leaves the stored tokens unchanged.
                callback.failure(error);
            }
        };

        // Uses the refresh token held at call time, which is null if no login has happened.
        netatmoRemote.refreshAuthToken(clientId, clientSecret, refreshToken, refreshTokenCallback);
    }

    /**
     * Fetch a measure based on the interval for a specific module.
     * <p>
     * Firstly, gets the current module to measure from {@code measurementData}.
     * Thereafter will use {@code measureScale} to set the starting offset of the measurement
     * starting at current {@link System#currentTimeMillis()} (converted to seconds).
     *
     * @param measurementData data type container for a specific module and its value
     * @param measureScale    scale of the measure, e.g. 30 minutes
     * @param cb              the callback which will receive the data or the failure event
     */
    public void getMeasure(MeasurementData measurementData, MeasureScale measureScale,
                           final RemoteDataCallback<NetatmoMeasurementContainer> cb) {

        final String deviceId = measurementData.getDeviceId();
        final String moduleId = measurementData.getModuleId();
        final String scale = measureScale.getNetatmoValue();
        final String dataType = measurementData.getDataTypeForRequest();
        // Netatmo dates are in seconds. Example: ONE_HOUR has an offset of 86400, so at now =
        // 100000 s the query spans 13600 to 100000.
        final long currentDateInSec = System.currentTimeMillis() / 1000;
        final long startDateInSec = currentDateInSec - measureScale.getNetatmoQueryDateStartOffsetInSec();

        // The builder captures accessToken now; a later refresh updates the builder, not this
        // field.
        executeJob(new NetatmoMeasureRequestBuilder(deviceId, moduleId, scale, dataType, startDateInSec,
                                                    currentDateInSec, accessToken), cb);
    }

    public void getModules(String deviceId, RemoteDataCallback<NetatmoDeviceContainer> cb) {
        executeJob(new NetatmoGetModulesRequestBuilder(deviceId, accessToken), cb);
    }

    /**
     * Both tokens must be non-empty; a half-set pair counts as logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken);
    }

    /**
     * Authorize the current user with his credentials.
     * <p>
     * After a successful authentication, the user's devices will be updated too and saved locally.
     *
     * @param username the netatmo username
     * @param password the netatmo login password
     * @param callback the callback which will receive the success or failure event
     */
    public void login(String username, String password, NetatmoCallback callback) {
        // On success this stores the tokens and then fetches devices, so the callback fires only
        // after the devices were handed to FavoriteBO.
        RemoteDataCallback<NetatmoAuthorization> codeCallback = new LoginRemoteCallback(callback);
        netatmoRemote.login(clientId, clientSecret, username, password, codeCallback);
    }

    /**
     * Remove all favorites with a netatmo context and reset the cached {@link #accessToken}
     * and {@link #refreshToken}.
     */
    public void logout() {
        // Favorites are removed before the tokens are cleared.
        favoriteBO.deleteNetatmoFavorites();
        updateTokens(null, null);
    }

    /**
     * Update the user's devices and hand them to {@link FavoriteBO} as favorites.
     * <p>
     * <strong>INFO</strong> The operation is finished when {@code callback#success} was called.
     *
     * @param callback the callback which will receive the success or failure event
     */
    public void updateDevices(@NonNull final NetatmoCallback callback) {

        RemoteDataCallback<NetatmoDeviceContainer> remoteDataCallback = new RemoteDataCallback<NetatmoDeviceContainer>() {
            @Override
            public void success(@NonNull NetatmoDeviceContainer netatmoDeviceContainer) {

                if(netatmoDeviceContainer == null) {
                    return;
                }

                // callback.success runs only after the devices were handed to FavoriteBO.
                favoriteBO.updateNetatmoDevices(netatmoDeviceContainer.getDevices());
                callback.success();
            }

            @Override
            public void failure(@NonNull DataFetchingError error) {
                callback.failure(error);
            }
        };

        executeJob(new NetatmoDevicesRequestBuilder(accessToken), remoteDataCallback);
    }

    /**
     * Update both cached tokens and persist/reset the data locally.
     */
    void updateTokens(String newAccessToken, String newRefreshToken) {
        // In-memory tokens change immediately, while apply() writes storage asynchronously.
        accessToken = newAccessToken;
        refreshToken = newRefreshToken;

        // Clearing removes both keys; otherwise both values are written, even if only one of them
        // is non-empty.
        if (TextUtils.isEmpty(newAccessToken) && TextUtils.isEmpty(newRefreshToken)) {
            sharedPreferences.edit().remove(PREF_ACCESS_TOKEN).remove(PREF_REFRESH_TOKEN).apply();
        } else {
            sharedPreferences.edit()
                             .putString(PREF_ACCESS_TOKEN, newAccessToken)
                             .putString(PREF_REFRESH_TOKEN, newRefreshToken)
                             .apply();
        }
    }

    public interface NetatmoCallback {
        /**
         * Signals a successful and complete request.
         */
        @MainThread
        void success();

        /**
         * Signals that the request failed.
         * <p>
         * A typical reason can be that the authorization failed, which is signaled through the {@code
         * error}.
         *
         * @param error container of error type and http code. Can be useful to check whether the
         *              request was unauthorized
         */
        @MainThread
        void failure(DataFetchingError error);
    }

    /**
     * Preselection of netatmo interval values.
     */
    public enum MeasureScale {

        /**
         * Archive: 30 minutes (24 hours)
         */
        THIRTY_MINUTES("30min", R.string.netatmo_interval_30_minutes, 24 * 60 * 60),
        /**
         * Archive: one hour (24 hours)
         */
        ONE_HOUR("1hour", R.string.netatmo_interval_1_hour, 24 * 60 * 60),
        /**
         * Archive: three hours (72 hours)
         */
        THREE_HOURS("3hours", R.string.netatmo_interval_3_hours, 3 * 24 * 60 * 60),
        /**
         * Archive: one day (one week)
         */
        ONE_DAY("1day", R.string.netatmo_interval_1_day, 7 * 24 * 60 * 60),
        /**
         * Archive: one week (62 days)
         */
        ONE_WEEK("1week", R.string.netatmo_interval_1_week, 62 * 24 * 60 * 60),
        /**
         * Archive: one month (one year)
         */
        ONE_MONTH("1month", R.string.netatmo_interval_1_month, 365 * 24 * 60 * 60);

        /**
         * Field ready for a netatmo interval request parameter field.
         */
        private final String netatmoValue;
        /**
         * Resource id for translation depending on this type.
         */
        private final int textResId;
        /**
         * Date offset that needs to be subtracted of the current date for starting a query. The
         * offset depends on the archive of this type.
         */
        private final long netatmoQueryDateStartOffsetInSec;

        /**
         * Offsets are int products widened to long; the largest, 365 * 86400 = 31536000, fits in
         * an int.
         */
        MeasureScale(String netatmoValue, int textResId, long netatmoQueryDateStartOffsetInSec) {
            this.netatmoValue = netatmoValue;
            this.textResId = textResId;
            this.netatmoQueryDateStartOffsetInSec = netatmoQueryDateStartOffsetInSec;
        }

        public long getNetatmoQueryDateStartOffsetInSec() {
            return netatmoQueryDateStartOffsetInSec;
        }

        public String getNetatmoValue() {
            return netatmoValue;
        }

        public int getTextResId() {
            return textResId;
        }
    }

    private class LoginRemoteCallback extends RemoteDataCallback<NetatmoAuthorization> {

        private final NetatmoCallback netatmoCallback;

        private LoginRemoteCallback(NetatmoCallback netatmoCallback) {
            this.netatmoCallback = netatmoCallback;
        }

        @Override
        public void success(@NonNull NetatmoAuthorization authorization) {
            NetatmoBO.this
                    .updateTokens(authorization.getAccessToken(), authorization.getRefreshToken());
            NetatmoBO.this.updateDevices(netatmoCallback);
        }

        @Override
        public void failure(@NonNull DataFetchingError error) {
            // A failed login wipes any earlier tokens from memory and preferences, so isLoggedIn()
            // becomes false.
            NetatmoBO.this.updateTokens(null, null);
            netatmoCallback.failure(error);
        }
    }
}
