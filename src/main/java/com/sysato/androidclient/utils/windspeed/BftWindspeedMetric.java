/*
 * Converts km/h to a whole Beaufort number and formats it with the Beaufort string resources.
 */
package com.sysato.androidclient.utils.windspeed;

import android.content.Context;

import com.sysato.androidclient.R;

public class BftWindspeedMetric implements WindspeedMetric {

    private static final float DIVISOR = 3.0f;
    private static final float KMH_TO_MS = 3.6f;
    private static final float MS_TO_BFT = 0.836f;

    @Override
    public String getWindspeed(Context context, Float speedInKmh) {
        // This overload has no null check, so a null speed throws NullPointerException when it is
        // unboxed.
        return context.getString(R.string.int_bft, convertKmhToBft(speedInKmh));
    }

    @Override
    public Float getWindspeed(Float speedInKmh) {
        if (speedInKmh == null) {
            return null;
        }
        return convertKmhToBft(speedInKmh);
    }

    @Override
    public String getWindSpeedUnit(Context context) {
        return context.getString(R.string.int_unit_bft);
    }

    /**
     * Divides by 3.6 to get m/s, then by 0.836, and computes x^(2/3) as exp(log(x²)/3), rounded.
     * 36 km/h gives 10, then 11.96, then about 5.23, which rounds to 5. An input of 0 gives log 0
     * = -infinity and exp(-infinity) = 0.
     */
    float convertKmhToBft(final float kmh) {
        float bft = kmh / KMH_TO_MS;
        bft /= MS_TO_BFT;

        // Beaufort = (v / 0.836)^(2/3)
        return Math.round((float) Math.exp((float) Math.log(bft * bft) / DIVISOR));
    }
}
