/*
 * Fetches historical measurements for a Netatmo device module. It unpacks seven positional Request
 * parameters and forwards them unchanged to NetatmoRemote.getMeasure, returning the raw Response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.NetatmoRemote;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * Executor for getting the measured values from a netatmo device module.
 */
public class NetatmoMeasureRequestExecutor implements RequestExecutor {

    @Inject
    NetatmoRemote remote;

    public NetatmoMeasureRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        Serializable[] parameters = request.getParameters();

        // All seven slots are required; there are no defaults for scale, types or the time range.
        if (parameters == null || parameters.length != 7) {
            throw new IllegalArgumentException("Netatmo getMeasure API needs accessToken(String), "
                    + "deviceId (String), moduleId(String), scale(String) and types(String), " + "dateBeginTimestamp(long), dateEndTimestamp(long) as Parameter.");
        }

        String accessToken = (String) parameters[0];
        String deviceId = (String) parameters[1];
        String moduleId = (String) parameters[2];
        String scale = (String) parameters[3];
        String types = (String) parameters[4];
        // Casting a Serializable to the primitive long succeeds only when the element is a boxed
        // Long. An Integer such as 1400000000 throws a ClassCastException, and a null element
        // throws a NullPointerException on unboxing.
        long dateBeginTimestamp = (long) parameters[5];
        long dateEndTimestamp = (long) parameters[6];
        return remote.getMeasure(accessToken, deviceId, moduleId, scale, types, dateBeginTimestamp, dateEndTimestamp);
    }

}
