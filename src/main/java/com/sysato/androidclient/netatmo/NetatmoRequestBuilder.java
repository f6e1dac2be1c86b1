/*
 * Contract for a request that can be re-sent: executeRequest sends it through a NetatmoRemote with
 * a callback, and updateAccessToken supplies a token for the next send.
 */
package com.sysato.androidclient.netatmo;

import androidx.annotation.NonNull;

import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.data.api.corelegacy.RemoteDataCallback;

/*package private*/ interface NetatmoRequestBuilder<Result> {

    void executeRequest(@NonNull final NetatmoRemote remote, @NonNull final RemoteDataCallback<Result> callback);

    /**
     * The implementation shown returns itself.
     */
    @NonNull
    NetatmoRequestBuilder<Result> updateAccessToken(@NonNull final String newAccessToken);
}
