/*
 * Fetches weather warnings for one city. execute reads a city code from the request, computes a
 * checksum over it and formats the request timestamp, then returns the raw response of
 * WeatherRemote.getWarnings.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class WarningsRequestExecutor implements RequestExecutor {

    @Inject WebserviceUtils webserviceUtils;
    @Inject WeatherRemote weatherRemote;

    public WarningsRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] params = request.getParameters();

        // Exactly one city code is accepted, for example {"1234"}. Any other length or a null
        // array throws before a remote call.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException("Weather Warnings API needs Citycode(String) as Parameter");
        }

        final String citycode = (String) params[0];
        final String checksum = webserviceUtils.createChecksum(citycode);
        final String ts = webserviceUtils.formatTimestamp(request.getTimestamp());

        return weatherRemote.getWarnings(citycode, checksum, ts);
    }
}
