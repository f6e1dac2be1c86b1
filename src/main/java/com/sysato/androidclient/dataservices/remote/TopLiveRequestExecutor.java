/*
 * Requests the top live list with no parameters: request parameters are ignored, and a default key
 * plus the background flag go to LiveRemote.getTopLive.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

public class TopLiveRequestExecutor implements RequestExecutor {
    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    LiveRemote liveRemote;

    public TopLiveRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {

        // There is no per-request input here, so the key comes from createDefaultKey instead of
        // createKey.
        final String key = webserviceUtils.createDefaultKey();
        final String backgroundParam = webserviceUtils.getBackgroundParam(request.isBackgroundRequest());
        return liveRemote.getTopLive(key, backgroundParam);
    }
}
