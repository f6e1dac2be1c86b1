/*
 * Performs a radius search for a coordinate pair. execute requires exactly two String parameters,
 * latitude then longitude. It derives a token from their concatenation and passes both coordinates
 * with the token to RadiusSearchRemote.
 */
package com.sysato.androidclient.dataservices.remote;

import android.text.TextUtils;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.RadiusSearchRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import retrofit.client.Response;

public class RadiusSearchRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    RadiusSearchRemote radiusSearchRemote;

    public RadiusSearchRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {
        final Serializable[] params = request.getParameters();
        if (params == null || params.length != 2 || !(params[0] instanceof String) || !(params[1] instanceof String)) {
            throw new IllegalArgumentException("Radius Search API needs Latitude and Longitude(String) as Parameter");
        }
        final String latitude = (String) params[0];
        final String longitude = (String) params[1];
        String token;
        try {
            // Longitude comes first here, the reverse of the parameter order. With latitude "52.5"
            // and longitude "13.4", the content is "13.452.5", which URL encoding leaves unchanged
            // because it does not escape digits and dots.
            String tokenContent = URLEncoder.encode(TextUtils.concat(longitude, latitude).toString(), "ISO-8859-1");
            token = webserviceUtils.createToken(tokenContent);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch exists only to handle
            // the checked exception. It builds the token from the unencoded concatenation.
            token = webserviceUtils.createToken(TextUtils.concat(longitude, latitude));
        }
        return radiusSearchRemote.getSearchResult(latitude, longitude, token);
    }
}
