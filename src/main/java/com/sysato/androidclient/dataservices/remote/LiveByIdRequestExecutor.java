/*
 * Fetches live data for one city: execute takes the city code from the request's only parameter,
 * computes a checksum of it as the community code, adds a login for the request's login mode and
 * returns LiveRemote.getLiveById's response. Unlike the weather executors, it sends no timestamp.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * The type Live by id request executor.
 */
public class LiveByIdRequestExecutor implements RequestExecutor {

    /**
     * The Webservice utils.
     */
    @Inject
    WebserviceUtils webserviceUtils;

    /**
     * The Live remote.
     */
    @Inject
    LiveRemote liveRemote;

    /**
     * Instantiates a new Live by id request executor.
     */
    public LiveByIdRequestExecutor() {
        // Injects the fields during construction, so a plain new instance can execute at once.
        Injector.inject(this);
    }

    @Override
    public Response execute(Request dataRequest) {

        Serializable[] parameters = dataRequest.getParameters();

        // Null, empty and multi-value arrays all throw the same message, which does not name the
        // expected city code.
        if( parameters == null || parameters.length != 1 ) {
            throw new IllegalArgumentException("None or too many parameters provided.");
        }

        String cityCode = (String)parameters[0];
        // The community code is a checksum of the city code alone, so both values must come from
        // the same string.
        String communityCode = webserviceUtils.getChecksum(cityCode);
        String login = webserviceUtils.getLogin(dataRequest.getLoginMode());

        Response response = liveRemote.getLiveById(cityCode, communityCode, login);

        return response;
    }

}
