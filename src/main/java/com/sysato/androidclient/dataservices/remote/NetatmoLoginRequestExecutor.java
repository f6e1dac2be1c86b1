/*
 * Logs a user into Netatmo with the password grant. The username and password come from the
 * Request; the client id and secret are read from string resources once per instance and sent with
 * a fixed scope. The raw Retrofit Response from NetatmoRemote.login is returned.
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
 * Executor for the login api of netatmo.
 */
public class NetatmoLoginRequestExecutor implements RequestExecutor {

    private final String clientId;

    private final String clientSecret;

    @Inject
    Context context;

    @Inject
    NetatmoRemote remote;

    public NetatmoLoginRequestExecutor() {
        // Must come first: context is set only by injection, and the two getString calls below
        // would throw a NullPointerException on a null context.
        Injector.inject(this);
        clientId = context.getString(R.string.netatmo_client_id);
        clientSecret = context.getString(R.string.netatmo_client_secret);
    }

    @Override
    public Response execute(final Request request) {
        // Hint: scope is always the same
        Serializable[] parameters = request.getParameters();

        if (parameters == null || parameters.length != 2) {
            throw new IllegalArgumentException("Netatmo Login needs Username(String) and Password(String) as "
                    + "Parameter.");
        }

        // Index 0 is the username and index 1 the password. A non-String value throws a
        // ClassCastException, while a null element passes through unchanged.
        String username = (String) parameters[0];
        String password = (String) parameters[1];

        return remote.login("password", clientId, clientSecret, username, password, "read_station read_thermostat");
    }

}
