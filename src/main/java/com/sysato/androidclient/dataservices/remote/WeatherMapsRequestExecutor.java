/*
 * Requests weather map information for a city. execute validates a five-element parameter array
 * and turns width and height into a resolution string. It signs the city code with a checksum and
 * a formatted timestamp, then passes everything to WeatherMapsRemote.getMapInfo.
 * hasValidParameters guards the casts in execute, so they cannot fail.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.WeatherMapsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class WeatherMapsRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;
    @Inject WeatherMapsRemote weatherMapsRemote;


    public WeatherMapsRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] params = request.getParameters();

        if (!hasValidParameters(params)) {
            throw new IllegalArgumentException("Current weather API needs Citycode(String) as Parameter");
        }

        final String citycode = (String) params[0];
        // The expected order is city code, width, height, radar flag, rain flag.
        // hasValidParameters has already checked the type of each one.
        final Integer width  = (Integer) params[1];
        final Integer height  = (Integer) params[2];
        final Boolean radar  = (Boolean) params[3];
        final Boolean rain  = (Boolean) params[4];

        // For width 320 and height 240 the resolution string is "320x240".
        String imageRes = width + "x" + height;
        // Only the city code goes into the checksum; the size and the two flags are not part of
        // it.
        final String checksum = webserviceUtils.createChecksum(citycode);
        final String ts = webserviceUtils.formatTimestamp(request.getTimestamp());

        return weatherMapsRemote.getMapInfo(citycode, imageRes, radar, rain, checksum, ts);
    }

    private boolean hasValidParameters(Serializable[] params) {
        // Null elements fail instanceof, so an array with any null entry is rejected as well.
        if (params != null && params.length == 5) {
            if (params[0] instanceof String && params[1] instanceof Integer && params[2] instanceof Integer && params[3] instanceof Boolean && params[4] instanceof Boolean) {
                return true;
            }
        }
        return false;
    }
}
