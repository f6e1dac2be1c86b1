package com.sysato.androidclient.utils.precipitation

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.NumberFormatter

/**
 * Litres per square metre, the unit the API delivers: amounts pass unchanged.
 */
class Lm2PrecipitationMetric : PrecipitationMetric {

    override fun getPrecipitationUnitType() = PrecipitationUnitType.LM2

    override fun getPrecipitation(context: Context?, precipitationInLm2: Float?): String? =
        context?.getString(
            R.string.precipitation_lm2,
            NumberFormatter.getFormattedValue(precipitationInLm2, false),
        )

    override fun getPrecipitationUnit(context: Context?): String? = context?.getString(R.string.int_unit_lm2)

    override fun getPrecipitation(precipitationInLm2: Float?): Float? = precipitationInLm2
}
