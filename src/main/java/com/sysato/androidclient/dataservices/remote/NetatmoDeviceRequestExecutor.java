/*
 * Fetches current data for one Netatmo weather station. It turns a two-element Request parameter
 * array into a NetatmoRemote.getDevice call and returns the raw Retrofit Response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.NetatmoRemote;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * Executor for getting current netatmo weather station/device data.
 */
public class NetatmoDeviceRequestExecutor implements RequestExecutor {

    @Inject
    NetatmoRemote remote;

    public NetatmoDeviceRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        Serializable[] parameters = request.getParameters();

        // The order is positional: index 0 is the access token and index 1 the device id. A null
        // array or any other length is rejected before any network call.
        if (parameters == null || parameters.length != 2) {
            throw new IllegalArgumentException("Netatmo get device API needs access token(String) and "
                    + "device id (String) as Parameter.");
        }

        String accessToken = (String) parameters[0];
        String deviceId = (String) parameters[1];

        return remote.getDevice(accessToken, deviceId);
    }

}
