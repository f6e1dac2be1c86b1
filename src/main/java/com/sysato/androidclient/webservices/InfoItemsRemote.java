package com.sysato.androidclient.webservices;

import android.text.TextUtils;

import com.sysato.androidclient.webservices.model.InfoItems;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Builds checksummed info item requests and enqueues them asynchronously on the given callback.
 * Calls rejected by the empty checks below return without a request and never invoke the callback.
 */
@Singleton

public class InfoItemsRemote {
    /**
     * Known values for the type path segment.
     */
    public static final String TYPE_WARNING = "warning";
    public static final String TYPE_LIVECAM = "livecam";
    private final InfoItemsRemoteEndpoint infoItemsRemoteEndpoint;
    private final WebserviceUtils utils;

    @Inject
    public InfoItemsRemote(Retrofit retrofit, WebserviceUtils utils) {
        // Retrofit generates the implementation of the private endpoint interface once per
        // instance.
        infoItemsRemoteEndpoint = retrofit.create(InfoItemsRemoteEndpoint.class);
        this.utils = utils;
    }

    public void getInfoItemsWithSubtype(String type, String subtype, RemoteDataCallback<InfoItems> callback) {
        // The checksum covers only type; subtype is not part of it. Every argument is sent as
        // given, empty ones included.
        String checksum = utils.calculateChecksum(type);
        infoItemsRemoteEndpoint.getInfoItemsWithSubtype(type, subtype, checksum).enqueue(callback);
    }

    public void getInfoItemsWithSubtype(String type, String subtype, String locationId,
        RemoteDataCallback<InfoItems> callback) {
        // A null or empty locationId ends the call with no request, no callback and no log entry.
        if (TextUtils.isEmpty(locationId)) return;
        String checksum = utils.calculateChecksum(type);
        infoItemsRemoteEndpoint.getInfoItemsWithSubtype(type, subtype, locationId, checksum).enqueue(callback);
    }

    public void getInfoItems(String type, RemoteDataCallback<InfoItems> callback) {
        // A null or empty type is dropped without a request or a callback.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String checksum = utils.calculateChecksum(type);
        infoItemsRemoteEndpoint.getInfoItems(type, checksum).enqueue(callback);
    }

    public void getInfoItems(String type, String locationId, RemoteDataCallback<InfoItems> callback) {
        // A missing locationId is logged as an error and dropped. The callback is not invoked.
        if (TextUtils.isEmpty(locationId)) {
            Timber.e("Need city code for info items, check calling code");
            return;
        }
        // The checksum covers type only, not locationId.
        String checksum = utils.calculateChecksum(type);
        infoItemsRemoteEndpoint.getInfoItems(type, locationId, checksum).enqueue(callback);
    }

    /**
     * Every path starts with a slash, so Retrofit resolves it against the base URL's host root and
     * ignores any path in the base URL.
     */
    private interface InfoItemsRemoteEndpoint {

        /**
         * Get the info items of a type
         *
         * @param type          type of the requested items
         * @param checksum      checksum of the request
         * @return the info items
         */
        @GET("/android/info/type/{type}/user/android3/cs/{checksum}/v/2")
        Call<InfoItems> getInfoItems(@Path("type") String type, @Path("checksum") String checksum);

        /**
         * Get the info items of a type and subtype
         *
         * @param type          type of the requested items
         * @param checksum      checksum of the request
         * @param subtype       subtype of the requested items
         * @return the info items
         */
        @GET("/android/info/type/{type}/subtype/{subtype}/user/android3/cs/{checksum}/v/2")
        Call<InfoItems> getInfoItemsWithSubtype(@Path("type") String type, @Path("subtype") String subtype, @Path("checksum") String checksum);

        /**
         * Get the info items of a type for a location
         *
         * @param type          type of the requested items
         * @param checksum      checksum of the request
         * @param locationId          cityCode of the location
         * @return the info items
         */
        @GET("/android/info/type/{type}/city/{city_code}/user/android3/cs/{checksum}/v/2")
        Call<InfoItems> getInfoItems(@Path("type") String type, @Path("city_code") String locationId, @Path("checksum") String checksum);

        /**
         * Get the info items of a type and subtype for a location
         *
         * @param type          type of the requested items
         * @param checksum      checksum of the request
         * @param subtype       subtype of the requested items
         * @param locationId          cityCode of the location
         * @return the info items
         */
        @GET("/android/info/type/{type}/subtype/{subtype}/city/{city_code}/user/android3/cs/{checksum}/v/2")
        Call<InfoItems> getInfoItemsWithSubtype(@Path("type") String type, @Path("subtype") String subtype, @Path("city_code") String locationId,
                                                @Path("checksum") String checksum);
    }

}
