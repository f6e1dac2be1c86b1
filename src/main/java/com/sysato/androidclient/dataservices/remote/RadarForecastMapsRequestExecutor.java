/*
 * Runs a rain forecast map request through WeatherMapsRemote. execute checks that the request
 * carries exactly five typed parameters and joins width and height into a size string. It builds a
 * token from the administrative code and formats the request's ETag with WebserviceUtils. It then
 * returns the remote's Response without changing it.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.WeatherMapsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class RadarForecastMapsRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    WeatherMapsRemote weatherMapsRemote;

    public RadarForecastMapsRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {
        final Serializable[] params = request.getParameters();
        // instanceof is false for null, so a null entry fails this check just as a wrong type or a
        // wrong count does, and the casts below cannot fail.
        if (!validateParameters(params)) {
            throw new IllegalArgumentException("Radar maps API needs Administrative Code(String), width (Integer), height (Integer), Metainfo (Boolean) and HighRes (Boolean) as Parameter");
        }
        final String adminCode = (String) params[0];
        final Integer width = (Integer) params[1];
        final Integer height = (Integer) params[2];
        final Boolean metainfo = (Boolean) params[3];
        final Boolean highRes = (Boolean) params[4];
        // Integer values concatenate through toString, so width 640 and height 480 give "640x480".
        String size = width + "x" + height;
        // The token comes from the same administrative code that is sent as the first argument of
        // the remote call.
        String token = webserviceUtils.createToken(adminCode);
        String eTag = webserviceUtils.formatETag(request.getETag());
        return weatherMapsRemote.getRainForecastMapInfo(adminCode, size, metainfo, highRes, token, eTag);
    }

    private boolean validateParameters(Serializable[] params) {
        return params != null && params.length == 5 && (params[0] instanceof String) && (params[1] instanceof Integer) && (params[2] instanceof Integer) && (params[3] instanceof Boolean) && (params[4] instanceof Boolean);
    }
}
