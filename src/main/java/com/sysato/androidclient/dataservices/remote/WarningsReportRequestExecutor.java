/*
 * Fetches the weather warnings report for one region. execute takes a region code from the request
 * and signs it with a checksum and a formatted timestamp. It passes them to
 * WeatherRemote.getRegionWarningsReport and returns that response unchanged.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class WarningsReportRequestExecutor implements RequestExecutor {

    @Inject WebserviceUtils webserviceUtils;
    @Inject WeatherRemote weatherRemote;

    public WarningsReportRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {

        final Serializable[] params = request.getParameters();

        // One region code is required. Null, empty or longer arrays throw, and a value that is not
        // a String breaks the cast on the next step.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException("Weather Warnings Report API needs regioncode(String) as Parameter");
        }

        final String regioncode = (String) params[0];
        final String checksum = webserviceUtils.createChecksum(regioncode);
        final String ts = webserviceUtils.formatTimestamp(request.getTimestamp());

        return weatherRemote.getRegionWarningsReport(regioncode, checksum, ts);
    }
}
