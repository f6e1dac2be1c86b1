package com.galrerel.headerbidding;

import android.content.Context;

/**
 * The Amazon network. Whether bids may use the device location follows the SDK's geo flag.
 */
final class AmazonManager extends NetworkManager {

    private boolean geoEnabled;

    AmazonManager(Context context) {
        super(context);
    }

    void setGeoEnabled(boolean geoEnabled) {
        this.geoEnabled = geoEnabled;
    }

    boolean isGeoEnabled() {
        return geoEnabled;
    }
}
