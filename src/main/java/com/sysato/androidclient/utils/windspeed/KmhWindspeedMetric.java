/*
 * Identity km/h metric: inputs are already km/h, so values are formatted and returned as given.
 */
package com.sysato.androidclient.utils.windspeed;

import android.content.Context;

import com.sysato.androidclient.R;

public class KmhWindspeedMetric implements WindspeedMetric {

    @Override
    public String getWindspeed(Context context, Float speedInKmh) {
        // There is no conversion, and a null speed goes to getString as is.
        return context.getString(R.string.int_kmh, speedInKmh);
    }

    @Override
    public String getWindSpeedUnit(Context context) {
        return context.getString(R.string.int_unit_kmh);
    }

    @Override
    public Float getWindspeed(Float speedInKmh) {
        // Returns the input as is, and null stays null.
        return speedInKmh;
    }
}
