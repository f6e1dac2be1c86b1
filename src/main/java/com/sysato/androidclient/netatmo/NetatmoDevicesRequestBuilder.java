/*
 * Request builder for the device list. It holds an access token and, when executed, hands that
 * token and the callback to NetatmoRemote.getDevices. updateAccessToken replaces the token in
 * place and returns the same builder, which is how NetatmoBO re-sends the request after refreshing
 * an expired token.
 */
package com.sysato.androidclient.netatmo;

import androidx.annotation.NonNull;

import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoDeviceContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

/**
 * Builder to execute a request for getting netatmo devices.
 */
class NetatmoDevicesRequestBuilder implements NetatmoRequestBuilder<NetatmoDeviceContainer> {

    /**
     * Not final because a token refresh replaces it before the retry.
     */
    @NonNull
    private String accessToken;

    NetatmoDevicesRequestBuilder(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void executeRequest(@NonNull NetatmoRemote netatmoRemote, @NonNull RemoteDataCallback<NetatmoDeviceContainer> callback) {
        netatmoRemote.getDevices(accessToken, callback);
    }

    @Override
    @NonNull
    public NetatmoDevicesRequestBuilder updateAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
        return this;
    }
}
