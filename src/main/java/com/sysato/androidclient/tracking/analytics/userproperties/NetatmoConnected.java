/*
 * User property keyed "NetatmoConnected" whose value is "true" or "false", taken from the login
 * state of a NetatmoBO.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.netatmo.NetatmoBO;

public class NetatmoConnected implements GtmUserProperty {

    private final String value;

    public NetatmoConnected(NetatmoBO bo) {
        // Read once here, so a later login or logout does not change this instance's value.
        value = String.valueOf(bo.isLoggedIn());
    }

    @NonNull
    @Override
    public String getKey() {
        return "NetatmoConnected";
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }
}
