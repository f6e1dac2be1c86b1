/*
 * Request builder for one device's modules, used by NetatmoBO.getModules. It keeps the device id
 * fixed and the access token replaceable, and passes both to NetatmoRemote.getDevice when
 * executed.
 */
package com.sysato.androidclient.netatmo;

import androidx.annotation.NonNull;

import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoDeviceContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

/**
 * Builder to execute a request for getting netatmo modules to a device.
 */
class NetatmoGetModulesRequestBuilder implements NetatmoRequestBuilder<NetatmoDeviceContainer> {

    /**
     * Final, so a retry after a token refresh always targets the same device.
     */
    @NonNull
    private final String deviceId;
    @NonNull
    private String accessToken;

    NetatmoGetModulesRequestBuilder(@NonNull String deviceId, @NonNull String accessToken) {
        this.deviceId = deviceId;
        this.accessToken = accessToken;
    }

    @Override
    public void executeRequest(@NonNull NetatmoRemote netatmoRemote, @NonNull RemoteDataCallback<NetatmoDeviceContainer> callback) {
        netatmoRemote.getDevice(accessToken, deviceId, callback);
    }

    /**
     * Changes and returns this same instance, so NetatmoBO's retry reuses the builder with the new
     * token instead of building a new one.
     */
    @Override
    @NonNull
    public NetatmoGetModulesRequestBuilder updateAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
        return this;
    }
}
