/*
 * Converts km/h to knots by dividing by 1.852, the kilometres in one nautical mile, and formats
 * the result with the knot string resources.
 */
package com.sysato.androidclient.utils.windspeed;

import android.content.Context;

import com.sysato.androidclient.R;

public class KnotWindspeedMetric implements WindspeedMetric {

    private static final float DIVISOR = 1.852f;

    @Override
    public String getWindspeed(Context context, Float speedInKmh) {
        // This overload has no null check, so a null speed throws NullPointerException when it is
        // unboxed.
        return context.getString(R.string.int_knot, convertKmhToKnot(speedInKmh));
    }

    @Override
    public Float getWindspeed(Float speedInKmh) {
        if (speedInKmh == null) {
            return null;
        }
        return convertKmhToKnot(speedInKmh);
    }

    @Override
    public String getWindSpeedUnit(Context context) {
        return context.getString(R.string.int_unit_knot);
    }

    /**
     * For example, 37.04 km/h divided by 1.852 gives 20 knots.
     */
    float convertKmhToKnot(final float kmh) {
        return kmh / DIVISOR;
    }
}
