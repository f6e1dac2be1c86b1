/*
 * Requests the list of videos of one type. execute reads the type string from the request, builds
 * a checksum over it and a timestamp from the request time, and hands all three to
 * VideosRemote.getVideos.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.VideosRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class VideosRequestExecutor implements RequestExecutor {
    @Inject
    WebserviceUtils webserviceUtils;
    @Inject
    VideosRemote videosRemote;

    public VideosRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] params = request.getParameters();

        // Only a single type string is accepted. A missing array or any other length throws before
        // a remote call is made, and a value that is not a String fails at the cast below.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException(
                    "Videos API needs type(String) as Parameter. " +
                            "Please check the constants TYPE_* in VideosRequestExecutor.");
        }

        String type = (String) params[0];
        final String checksum = webserviceUtils.createChecksum(type);
        final String ts = webserviceUtils.formatTimestamp(request.getTimestamp());
        Response response = videosRemote.getVideos(type, checksum, ts);

        return response;
    }

}
