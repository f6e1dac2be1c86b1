/*
 * Requests weather warnings for a coordinate pair and delivers the WarningsContainer
 * asynchronously to a callback. Coordinates arrive as strings and are normalized before they feed
 * both the checksum and the URL, so the hashed text and the sent text are always the same
 * variables.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.WarningsContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import timber.log.Timber;

@Singleton
public class WarningsRemote {

    private final WarningsRemoteEndpoint warningsRemoteEndpoint;
    private final WebserviceUtils utils;

    @Inject
    public WarningsRemote(Retrofit retrofit, WebserviceUtils utils) {
        this.warningsRemoteEndpoint = retrofit.create(WarningsRemoteEndpoint.class);
        this.utils = utils;
    }

    public void getWarnings(String longitude, String latitude, boolean noCache, RemoteDataCallback<WarningsContainer> callback) {
        try {
            // the format of longitude and latitude is changed here to remove the trailing zeros
            longitude = new BigDecimal(longitude).stripTrailingZeros().toPlainString();
            // toPlainString keeps plain notation: "10.500" becomes "10.5", and "100.0" becomes
            // "100" rather than the "1E+2" that stripTrailingZeros alone would give.
            latitude = new BigDecimal(latitude).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ex) {
            // On a parse failure the failing string stays as passed; if only latitude fails,
            // longitude has already been normalized.
            Timber.e(ex, "Error while parsing location latitude or longitude value to BigDecimal");
        }

        // Longitude comes first in the checksum input, so "8.68" and "50.11" hash as "8.6850.11".
        String hash = utils.calculateChecksum(longitude + latitude);
        final String cacheParameter = utils.buildCacheParameter(noCache);

        Call<WarningsContainer> call = warningsRemoteEndpoint.getWarnings(longitude, latitude, hash, cacheParameter);
        call.enqueue(callback);
    }

    private interface WarningsRemoteEndpoint {
        @GET("/warnings/community/user/android3/cs/{checksum}/longitude/{longitude}/latitude/{latitude}/")
        Call<WarningsContainer> getWarnings(
                @Path("longitude") String longitude,
                @Path("latitude") String latitude,
                @Path("checksum") String checksum,
                @Header("Cache-Control") String cacheControl
        );
    }
}
