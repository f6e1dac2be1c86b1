/*
 * Sends a report request: takes the single String type parameter, derives a key from it, and
 * passes type, key and the background flag to ReportRemote, returning the raw Response for
 * RemoteDataFetcher to parse.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class ReportRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    ReportRemote reportRemote;

    public ReportRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {

        final Serializable[] parameter = request.getParameters();

        // Exactly one parameter is required, and zero or several throw before any call. A value
        // that is not a String fails with ClassCastException at the cast below.
        if (parameter == null || parameter.length != 1) {
            throw new IllegalArgumentException("Report API needs type(String) as Parameter. Please check the constants TYPE_* in VideosRequestExecutor.");
        }

        // Read the type for the report request
        final String videoType = (String) parameter[0];

        final String key = webserviceUtils.createKey(videoType);
        final String backgroundParam = webserviceUtils.getBackgroundParam(request.isBackgroundRequest());
        return reportRemote.getReport(videoType, key, backgroundParam);
    }
}
