/*
 * Fetches one video from the remote videos service. execute takes the video id from the request,
 * signs it with a checksum and a formatted timestamp from WebserviceUtils, and returns the raw
 * HTTP response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.VideosRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * This executor is used to fetch a video by its id.
 */
public class VideosByIdRequestExecutor implements RequestExecutor {
    @Inject
    WebserviceUtils webserviceUtils;
    @Inject
    VideosRemote videosRemote;

    public VideosByIdRequestExecutor() {
        // Runs injection from the constructor; execute relies on both fields being set before it
        // is called.
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] params = request.getParameters();

        // Exactly one parameter is allowed. {"42"} passes, while null, {} or {"42","7"} throw. A
        // single value that is not a String fails later with a ClassCastException at the cast.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException("None or too many parameters provided.");
        }

        String videoId = (String) params[0];

        final String checksum = webserviceUtils.createChecksum(videoId);
        final String ts = webserviceUtils.formatTimestamp(request.getTimestamp());
        Response response = videosRemote.getVideoById(videoId, checksum, ts);

        return response;
    }
}
