/*
 * Reports under the NetatmoConnected key whether the Netatmo account is logged in, as "true" or
 * "false".
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.netatmo.NetatmoBO;

public class NetatmoConnected implements GtmUserProperty {

    private final String value;

    public NetatmoConnected(NetatmoBO netatmoBO) {
        // The login state is captured once here; later logins or logouts are not reflected in this
        // instance.
        this.value = String.valueOf(netatmoBO.isLoggedIn());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return NETATMO_CONNECTED;
    }
}
