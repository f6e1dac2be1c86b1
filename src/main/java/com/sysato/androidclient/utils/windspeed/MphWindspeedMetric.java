/*
 * Converts km/h to miles per hour by multiplying by the miles in one kilometre, and formats the
 * result with the mph string resources.
 */
package com.sysato.androidclient.utils.windspeed;

import android.content.Context;

import com.sysato.androidclient.R;

public class MphWindspeedMetric implements WindspeedMetric {

    private static final float FACTOR = 0.6213712f;

    @Override
    public String getWindspeed(Context context, Float speedInKmh) {
        // This overload has no null check, so a null speed throws NullPointerException when it is
        // unboxed.
        return context.getString(R.string.int_mph, convertKmhToMph(speedInKmh));
    }

    @Override
    public Float getWindspeed(Float speedInKmh) {
        if (speedInKmh == null) {
            return null;
        }
        return convertKmhToMph(speedInKmh);
    }

    @Override
    public String getWindSpeedUnit(Context context) {
        return context.getString(R.string.int_unit_mph);
    }

    /**
     * For example, 100 km/h times 0.6213712 is about 62.14 mph.
     */
    float convertKmhToMph(final float kmh) {
        return kmh * FACTOR;
    }
}
