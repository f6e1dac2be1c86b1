/*
 * Fetches sun and moon data for a city and a date: the two String parameters, a key derived from
 * the city code, the shared Accept header and the background flag go to SunMoonRemote, and the raw
 * Response is returned unparsed.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.SunMoonRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class SunMoonRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    protected SunMoonRemote sunMoonRemote;

    public SunMoonRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {

        final Serializable[] parameter = request.getParameters();

        // Exactly two parameters are required, city code first and date second; any other count
        // throws before a request is made.
        if (parameter == null || parameter.length != 2) {
            throw new IllegalArgumentException("Sun and moon API needs Citycode(String) and Date(String) as Parameter");
        }

        // Read the citycode and the date
        final String cityCode = (String) parameter[0];
        final String date = (String) parameter[1];

        // The key is derived from the city code only, not from the date.
        final String key = webserviceUtils.createKey(cityCode);
        final String backgroundParam = webserviceUtils.getBackgroundParam(request.isBackgroundRequest());
        final String accept = WebserviceUtils.getAcceptHeader();
        return sunMoonRemote.getSunMoon(cityCode, key, date, accept, backgroundParam);
    }
}
