/*
 * Requests top live entries for one type with an optional limit. The type is form-encoded to build
 * the key, while the unencoded type and the limit go to LiveRemote.getTopCountryLive, and the
 * Response is returned as is.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import retrofit.client.Response;

public class TopCountryLiveRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    LiveRemote liveRemote;

    public TopCountryLiveRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {

        final Serializable[] parameters = request.getParameters();

        // One parameter is required; more than two are accepted and the extras are ignored.
        if (parameters == null || parameters.length < 1) {
            throw new IllegalArgumentException("Live API needs at least one type(String) as Parameter(s). Please check the constants TYPE_* in LiveTopRequestExecutor.");
        }

        final String type = (String) parameters[0];
        final int limit;

        if(parameters.length > 1) {
            // The second parameter must be an Integer, and a null there fails on unboxing.
            limit = (Integer) parameters[1];
        }
        else
        {
            // Without a second parameter the limit passed on is 0.
            limit = 0;
        }

        String utf8Type;
        try {
            // Form encoding turns spaces into "+" and other special characters into %XX escapes of
            // their ISO-8859-1 bytes, so "a b" becomes "a+b"; if the charset is unsupported the
            // raw type is used.
            utf8Type = URLEncoder.encode(type, "ISO-8859-1");
        } catch (UnsupportedEncodingException ignored) {
            utf8Type = type;
        }

        final String key = webserviceUtils.createKey(utf8Type);
        final String backgroundParam = webserviceUtils.getBackgroundParam(request.isBackgroundRequest());
        return liveRemote.getTopCountryLive(type, limit, key, backgroundParam);
    }
}
