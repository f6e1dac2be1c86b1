/*
 * Renders precipitation in millimetres using the millimetre string resources and NumberFormatter.
 */
package com.sysato.androidclient.utils.precipitation

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.NumberFormatter

class MmPrecipitationMetric: PrecipitationMetric {

    override fun getPrecipitationUnitType() = PrecipitationUnitType.MM

    /**
     * A null context gives null; unlike the other metrics this passes false as the second
     * NumberFormatter argument, with the value unscaled.
     */
    override fun getPrecipitation(context: Context?, precipitationInLm2: Float?): String? {
        return context?.getString(
            R.string.precipitation_mm,
            NumberFormatter.getFormattedValue(precipitationInLm2, false),
        )
    }

    override fun getPrecipitationUnit(context: Context?): String? {
        return context?.getString(R.string.int_unit_mm)
    }

    /**
     * Returns the input as given, null included.
     */
    override fun getPrecipitation(precipitationInLm2: Float?): Float? {
        return precipitationInLm2
    }
}
