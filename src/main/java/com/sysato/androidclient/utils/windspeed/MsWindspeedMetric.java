/*
 * Converts km/h to metres per second by dividing by 3.6, the seconds per hour over the metres per
 * kilometre, and formats the result.
 */
package com.sysato.androidclient.utils.windspeed;

import android.content.Context;

import com.sysato.androidclient.R;

public class MsWindspeedMetric implements WindspeedMetric {

    private static final float DIVISOR = 3.6f;

    @Override
    public String getWindspeed(Context context, Float speedInKmh) {
        // This overload has no null check, so a null speed throws NullPointerException when it is
        // unboxed.
        return context.getString(R.string.int_ms, convertKmhToMs(speedInKmh));
    }

    @Override
    public Float getWindspeed(Float speedInKmh) {
        if (speedInKmh == null) {
            return null;
        }
        return convertKmhToMs(speedInKmh);
    }

    @Override
    public String getWindSpeedUnit(Context context) {
        return context.getString(R.string.int_unit_ms);
    }

    /**
     * For example, 36 km/h divided by 3.6 gives 10 m/s.
     */
    float convertKmhToMs(final float kmh) {
        return kmh / DIVISOR;
    }
}
