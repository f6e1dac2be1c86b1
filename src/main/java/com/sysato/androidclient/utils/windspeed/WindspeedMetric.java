/*
 * Contract for a wind speed unit: format a km/h value, convert it to a number in this unit, and
 * give the unit label.
 */
package com.sysato.androidclient.utils.windspeed;

import android.content.Context;

public interface WindspeedMetric {
    String getWindspeed(Context context, Float value);

    Float getWindspeed(Float value);

    String getWindSpeedUnit(final Context context);
}
