/*
 * Renders precipitation in centimetres, pairing the centimetre string resources with
 * NumberFormatter output.
 */
package com.sysato.androidclient.utils.precipitation

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.NumberFormatter

class CmPrecipitationMetric : PrecipitationMetric {

    override fun getPrecipitationUnitType() = PrecipitationUnitType.CM

    /**
     * Yields null when context is null; otherwise the incoming value, unscaled, is formatted and
     * inserted into the precipitation_cm template.
     */
    override fun getPrecipitation(context: Context?, precipitationInLm2: Float?): String? {
        return context?.getString(
            R.string.precipitation_cm,
            NumberFormatter.getFormattedValue(precipitationInLm2),
        )
    }

    override fun getPrecipitationUnit(context: Context?): String? {
        return context?.getString(R.string.int_unit_cm)
    }

    /**
     * Hands back the input as is, null included.
     */
    override fun getPrecipitation(precipitationInLm2: Float?): Float? {
        return precipitationInLm2
    }
}
