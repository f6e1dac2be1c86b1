/*
 * Fetches video categories, video lists, single videos and named playlists from the backend, each
 * delivered asynchronously to a callback. Every request carries a checksum from WebserviceUtils.
 * It is computed over the category or video id, over no argument for the category list, or over
 * the fixed playlist name that also appears in that endpoint's URL. Only the category list and the
 * per-category video list accept a noCache flag, which is mapped to a Cache-Control header.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.TeaserItemGroup;
import com.sysato.androidclient.webservices.model.VideoCategory;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.androidclient.webservices.model.VideoItemGroup;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import io.reactivex.rxjava3.annotations.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Singleton
public class VideoRemote {

    private final VideoRemoteEndpoint endpoint;
    private final WebserviceUtils utils;

    @Inject
    public VideoRemote(Retrofit retrofit, WebserviceUtils utils) {
        this.endpoint = retrofit.create(VideoRemoteEndpoint.class);
        this.utils = utils;
    }

    /**
     * The id fills the {channel} path segment and is also the checksum input, so both always use
     * the exact same string.
     */
    public void getVideosForCategory(@NonNull String id, boolean noCache, RemoteDataCallback<VideoItem[]> callback) {
        String hash = utils.calculateChecksum(id);

        final String cacheParameter = utils.buildCacheParameter(noCache);

        final Call<VideoItem[]> call = endpoint.getVideos(id, hash, cacheParameter);
        call.enqueue(callback);
    }

    /**
     * The checksum takes no argument here, matching a URL whose only variable segment is the
     * checksum itself.
     */
    public void getVideoCategories(RemoteDataCallback<VideoCategory[]> callback, boolean noCache) {
        String hash = utils.calculateChecksum();

        final String cacheParameter = utils.buildCacheParameter(noCache);

        final Call<VideoCategory[]> call = endpoint.getCategories(hash, cacheParameter);
        call.enqueue(callback);
    }

    /**
     * Unlike the two methods above, this request sends no Cache-Control header and offers no
     * noCache option.
     */
    public void getVideoById(String id, RemoteDataCallback<VideoItem[]> callback) {
        String hash = utils.calculateChecksum(id);

        final Call<VideoItem[]> call = endpoint.getVideoById(id, hash);
        call.enqueue(callback);
    }

    /**
     * Each playlist method hashes a fixed string equal to the name segment in its URL, here
     * "recommendations"; changing one without the other would send a checksum computed for a
     * different name.
     */
    public void getVeeplayTips(RemoteDataCallback<VideoItemGroup[]> callback) {
        String hash = utils.calculateChecksum("recommendations");

        final Call<VideoItemGroup[]> call = endpoint.getVeeplayTips(hash);
        call.enqueue(callback);
    }

    public void getLocationTips(RemoteDataCallback<VideoItemGroup[]> callback) {
        String hash = utils.calculateChecksum("locations");

        final Call<VideoItemGroup[]> call = endpoint.getVideoTipsLocations(hash);
        call.enqueue(callback);
    }

    public void getPollenTips(RemoteDataCallback<VideoItemGroup[]> callback) {
        String hash = utils.calculateChecksum("pollen");

        final Call<VideoItemGroup[]> call = endpoint.getTipsPollen(hash);
        call.enqueue(callback);
    }

    /**
     * Returns TeaserItemGroup rather than VideoItemGroup, and its URL uses type "teaser" instead
     * of "video".
     */
    public void getPollenTeaser(RemoteDataCallback<TeaserItemGroup[]> callback) {
        String hash = utils.calculateChecksum("pollenteaser");

        final Call<TeaserItemGroup[]> call = endpoint.getPollenTeaser(hash);
        call.enqueue(callback);
    }

    private interface VideoRemoteEndpoint {
        /**
         * These paths lack a leading slash, so Retrofit appends them to the base URL's path
         * instead of resolving from the host root.
         */
        @GET("index/categories/user/android3/cs/{checksum}/type/videos")
        Call<VideoCategory[]> getCategories(
                @Path("checksum") String checksum,
                @Header("Cache-Control") String cacheControl
        );

        @GET("index/videolist/user/android3/cs/{checksum}/channel/{channel}")
        Call<VideoItem[]> getVideos(
                @Path("channel") String category,
                @Path("checksum") String checksum,
                @Header("Cache-Control") String cacheControl
        );

        @GET("index/videobyid/user/android3/cs/{checksum}/id/{id}")
        Call<VideoItem[]> getVideoById(
                @Path("id") String id,
                @Path("checksum") String checksum
        );

        @GET("index/playlists/type/video/name/recommendations/user/android3/cs/{checksum}")
        Call<VideoItemGroup[]> getVeeplayTips(
                @Path("checksum") String checksum
        );

        @GET("index/playlists/type/video/name/locations/user/android3/cs/{checksum}")
        Call<VideoItemGroup[]> getVideoTipsLocations(
                @Path("checksum") String checksum
        );

        @GET("index/playlists/type/video/name/pollen/user/android3/cs/{checksum}")
        Call<VideoItemGroup[]> getTipsPollen(
                @Path("checksum") String checksum
        );

        @GET("index/playlists/type/teaser/name/pollenteaser/user/android3/cs/{checksum}")
        Call<TeaserItemGroup[]> getPollenTeaser(
                @Path("checksum") String checksum
        );
    }
}
