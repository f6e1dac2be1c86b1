/*
 * Trades a Netatmo refresh token for a new access token. The token comes from the single Request
 * parameter and the client id and secret from string resources; the call uses the refresh_token
 * grant type.
 */
package com.sysato.androidclient.dataservices.remote;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.NetatmoRemote;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * Request executor for getting a new auth token to Netatmo.
 */
public class NetatmoRefreshTokenRequestExecutor implements RequestExecutor {

    private final String clientId;

    private final String clientSecret;

    @Inject
    Context context;

    @Inject
    NetatmoRemote remote;

    public NetatmoRefreshTokenRequestExecutor() {
        // Runs before the getString calls because context is null until it is injected.
        Injector.inject(this);
        clientId = context.getString(R.string.netatmo_client_id);
        clientSecret = context.getString(R.string.netatmo_client_secret);
    }

    @Override
    public Response execute(final Request request) {
        Serializable[] parameters = request.getParameters();

        // Exactly one parameter, the refresh token, is accepted. A null array or any other count
        // is rejected before the network call.
        if (parameters == null || parameters.length != 1) {
            throw new IllegalArgumentException("Netatmo Refresh Token API needs Refreshtoken(String) as Parameter.");
        }

        String token = (String) parameters[0];

        return remote.refreshAuthToken("refresh_token", clientId, clientSecret, token);
    }

}
