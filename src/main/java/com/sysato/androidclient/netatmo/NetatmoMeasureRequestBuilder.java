/*
 * Holds the fixed parameters of one measurement query and replays them against a NetatmoRemote, so
 * the same query can be sent again with a new access token. The constructor fixes device, module,
 * scale, types and the time range in seconds, and only the token can change later.
 * updateAccessToken swaps the token in place and returns the same instance, so a caller can chain
 * it with executeRequest.
 */
package com.sysato.androidclient.netatmo;

import androidx.annotation.NonNull;

import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoMeasurementContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

class NetatmoMeasureRequestBuilder implements NetatmoRequestBuilder<NetatmoMeasurementContainer> {

    private final String deviceId;
    private final String moduleId;
    private final String scale;
    private final String types;
    private final long dateBeginTimestampInSec;
    private final long dateEndTimestampInSec;
    /**
     * The only non-final field, because updateAccessToken overwrites it between executions.
     */
    @NonNull
    private String accessToken;

    NetatmoMeasureRequestBuilder(final String deviceId,
                                 final String moduleId,
                                 final String scale,
                                 final String types,
                                 final long dateBeginTimestampInSec,
                                 final long dateEndTimestampInSec,
                                 @NonNull final String accessToken) {
        this.deviceId = deviceId;
        this.moduleId = moduleId;
        this.scale = scale;
        this.types = types;
        this.dateBeginTimestampInSec = dateBeginTimestampInSec;
        this.dateEndTimestampInSec = dateEndTimestampInSec;
        this.accessToken = accessToken;
    }

    @Override
    public void executeRequest(@NonNull final NetatmoRemote remote, @NonNull final RemoteDataCallback<NetatmoMeasurementContainer> callback) {
        // The token is passed first and the range bounds last, in seconds; the result arrives
        // through the callback rather than as a return value.
        remote.getMeasurement(accessToken, deviceId, moduleId, scale, types, dateBeginTimestampInSec, dateEndTimestampInSec, callback);
    }

    @NonNull
    @Override
    public NetatmoMeasureRequestBuilder updateAccessToken(@NonNull final String accessToken) {
        // Changes this instance instead of building a copy, so every holder of this builder sees
        // the new token.
        this.accessToken = accessToken;
        return this;
    }

}
