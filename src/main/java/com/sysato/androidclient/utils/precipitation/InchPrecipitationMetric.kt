/*
 * Renders precipitation in inches, using the inch string resources and applying the toInches
 * extension only to the formatted text.
 */
package com.sysato.androidclient.utils.precipitation

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.NumberFormatter
import com.sysato.androidclient.utils.toInches

class InchPrecipitationMetric : PrecipitationMetric {

    override fun getPrecipitationUnitType() = PrecipitationUnitType.INCH

    /**
     * A null context gives null, and a null value stays null through the safe call before it
     * reaches NumberFormatter.
     */
    override fun getPrecipitation(context: Context?, precipitationInLm2: Float?): String? {
        return context?.getString(
            R.string.precipitation_inch,
            NumberFormatter.getFormattedValue(precipitationInLm2?.toInches()),
        )
    }

    override fun getPrecipitationUnit(context: Context?): String? {
        return context?.getString(R.string.int_unit_inch)
    }

    /**
     * The numeric result is the input without the toInches step.
     */
    override fun getPrecipitation(precipitationInLm2: Float?): Float? {
        return precipitationInLm2
    }
}
