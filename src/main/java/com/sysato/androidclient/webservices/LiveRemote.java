/*
 * Fetches live camera listings and playlists from the server. Each public method computes a
 * checksum with WebserviceUtils, either with no argument or from a method-specific string. It puts
 * that checksum into the URL path of the matching private Retrofit endpoint and enqueues the call,
 * so the parsed array reaches the callback asynchronously and the method returns nothing. The
 * endpoint implementation is created once in the constructor and serves every request.
 */
package com.sysato.androidclient.webservices;

import androidx.annotation.Nullable;

import com.sysato.androidclient.webservices.model.LiveCategory;
import com.sysato.data.legacy.LiveItem;
import com.sysato.androidclient.webservices.model.LiveItemGroup;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

@Singleton
public class LiveRemote {

    private final LiveRemoteEndpoint endpoint;
    private final WebserviceUtils utils;

    @Inject
    public LiveRemote(Retrofit retrofit, WebserviceUtils utils) {
        endpoint = retrofit.create(LiveRemoteEndpoint.class);
        this.utils = utils;
    }

    @Nullable
    public void getLiveRandom(RemoteDataCallback<LiveItem[]> tRemoteDataCallback) {
        String checksum = utils.calculateChecksum();
        endpoint.getLivecamRandom(checksum).enqueue(tRemoteDataCallback);
    }

    public void getLiveCategories(RemoteDataCallback<LiveCategory[]> tRemoteDataCallback) {
        String checksum = utils.calculateChecksum();
        endpoint.getLiveCategories(checksum).enqueue(tRemoteDataCallback);
    }

    /**
     * The region and country go into the path, and the checksum is derived from the region alone.
     */
    public void getLiveForRegionAndCountry(String region, String country, RemoteDataCallback<LiveItem[]> callback) {
        String regionEscaped;

        // URL-encodes the region as ISO-8859-1, e.g. "Baden Württemberg" becomes
        // "Baden+W%FCrttemberg". The checksum uses this encoded form, while the path gets the raw
        // region, which Retrofit encodes itself.
        try {
            regionEscaped = URLEncoder.encode(region, "ISO-8859-1");
        } catch (final UnsupportedEncodingException e) {
            regionEscaped = region;
        }

        String checksum = utils.calculateChecksum(regionEscaped);
        endpoint.getLive(region, country, checksum).enqueue(callback);
    }

    public void getLiveTopCountry(RemoteDataCallback<LiveItem[]> callback) {
        String checksum = utils.calculateChecksum();
        endpoint.getTopLive(checksum).enqueue(callback);
    }

    /**
     * finalCamsToFetch is sent as the {limit} count segment of the path.
     */
    public void getLiveTopRegion(String country, int finalCamsToFetch, RemoteDataCallback<LiveItem[]> callback) {
        String countryEscaped;

        // Same encoding as for regions, e.g. "Österreich" becomes "%D6sterreich". The checksum
        // covers the encoded text and the path the raw country.
        try {
            countryEscaped= URLEncoder.encode(country, "ISO-8859-1");
        } catch (final UnsupportedEncodingException e) {
            countryEscaped = country;
        }

        String utils = this.utils.calculateChecksum(countryEscaped);
        this.endpoint.getTopCountryLive(country, finalCamsToFetch, utils).enqueue(callback);
    }

    public void getLiveTipsLocations(RemoteDataCallback<LiveItemGroup[]> callback) {
        // The checksum input matches the playlist name in the path, "locations" here and
        // "recommendations" below.
        String checksum = utils.calculateChecksum("locations");
        endpoint.getLiveTipsLocations(checksum).enqueue(callback);
    }

    public void getLiveById(String id, RemoteDataCallback<LiveItem[]> callback) {
        // The camera id serves both as the checksum input and as the {id} path segment.
        String checksum = utils.calculateChecksum(id);
        endpoint.getLiveById(id, checksum).enqueue(callback);
    }

    public void getLiveTipsVeeplay(RemoteDataCallback<LiveItemGroup[]> callback) {
        String checksum = utils.calculateChecksum("recommendations");
        endpoint.getLiveTipsVeeplay(checksum).enqueue(callback);
    }

    private interface LiveRemoteEndpoint {
        @GET("/index/livecams/user/android3/cs/{checksum}/region/{region}/country/{country}")
        Call<LiveItem[]> getLive(@Path("region") String region,
                                 @Path("country") String country,
                                 @Path("checksum") String checksum);

        @GET("/index/livecams/user/android3/cs/{checksum}/id/{id}")
        Call<LiveItem[]> getLiveById(@Path("id") String id,
                                     @Path("checksum") String checksum);

        @GET("/index/livecamregions/user/android3/cs/{checksum}")
        Call<LiveCategory[]> getLiveCategories(@Path("checksum") String checksum);

        @GET("index/playlists/type/livecam/name/locations/user/android3/cs/{checksum}")
        Call<LiveItemGroup[]> getLiveTipsLocations(@Path("checksum") String checksum);

        @GET("index/playlists/user/android3/cs/{checksum}/type/livecam/name/recommendations")
        Call<LiveItemGroup[]> getLiveTipsVeeplay(@Path("checksum") String checksum);

        @GET("/index/livecamrandom/user/android3/cs/{checksum}")
        Call<LiveItem[]> getLivecamRandom(@Path("checksum") String checksum);

        @GET("/index/livecams/user/android3/cs/{checksum}/country/{country}/count/{limit}")
        Call<LiveItem[]> getTopCountryLive(
                @Path("country") String country,
                @Path("limit") int limit,
                @Path("checksum") String checksum);

        /**
         * The count is fixed at 7 in the path, so this request takes no size argument.
         */
        @GET("/index/livecams/user/android3/cs/{checksum}/count/7")
        Call<LiveItem[]> getTopLive(@Path("checksum") String checksum);
    }


}
