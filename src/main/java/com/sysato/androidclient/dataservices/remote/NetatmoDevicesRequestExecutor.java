/*
 * Lists the weather stations of a Netatmo account. It passes the single access-token parameter of
 * a Request to NetatmoRemote.getDevices and returns the raw Response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.NetatmoRemote;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * Executor for getting the list of devices/weather stations from the account.
 */
public class NetatmoDevicesRequestExecutor implements RequestExecutor {

    @Inject
    NetatmoRemote remote;

    public NetatmoDevicesRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        Serializable[] parameters = request.getParameters();

        // Exactly one parameter is accepted. A null array, an empty array or a second element such
        // as a device id fails here.
        if (parameters == null || parameters.length != 1) {
            throw new IllegalArgumentException("Netatmo get devices API needs access token(String) as Parameter.");
        }

        String accessToken = (String) parameters[0];

        return remote.getDevices(accessToken);
    }

}
