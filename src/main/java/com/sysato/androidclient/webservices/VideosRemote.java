package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Every call returns the raw Retrofit Response. Each needs a checksum for the cs segment plus a
 * Cache-Control header, and no parameter supplies {rwds_user}. The playlist paths differ in
 * segment order: the livecam recommendations path puts user and checksum before type and name,
 * while the others put them after. Channel and video id are path segments, so they are
 * URL-encoded.
 */
public interface VideosRemote {
    /**
     * Gets the most viewed videos
     */
    @GET("/index/videolist/user/{rwds_user}/cs/{checksum}/mostviewed/true")
    Response getMostViewedVideos(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Gets a list of videos of the specified channel
     *
     * @param channel allows filtering for the channel
     */
    @GET("/index/videolist/user/{rwds_user}/cs/{checksum}/channel/{channel}")
    Response getVideos(@Path("channel") String channel, @Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches a video by id
     * @param videoId is the id of the video
     * @param checksum is the checksum
     */
    @GET("/index/videobyid/user/{rwds_user}/cs/{checksum}/id/{id}")
    Response getVideoById(@Path("id") String videoId, @Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches tips videos
     *
     * @param checksum    is the checksum
     * @return list of videos
     * */
    @GET("/index/playlists/type/video/name/recommendations/user/{rwds_user}/cs/{checksum}")
    Response getTips(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the tips for live
     *
     * @return list of videos
     */
    @GET("/index/playlists/type/livecam/name/locations/user/{rwds_user}/cs/{checksum}")
    Response getTipsLive(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the tips for live recommends
     *
     * @return list of videos
     */
    @GET("/index/playlists/user/{rwds_user}/cs/{checksum}/type/livecam/name/recommendations")
    Response getTipsLiveRecommend(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the tips for locations
     *
     * @return list of videos
     */
    @GET("/index/playlists/type/video/name/locations/user/{rwds_user}/cs/{checksum}")
    Response getTipsLocations(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the tips for pollen
     *
     * @return list of videos
     */
    @GET("/index/playlists/type/video/name/pollen/user/{rwds_user}/cs/{checksum}")
    Response getTipsPollen(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the pollen teaser video
     * @return list of videos
     */
    @GET("/index/playlists/type/teaser/name/pollenteaser/user/{rwds_user}/cs/{checksum}")
    Response getPollenTeaser(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);


}
