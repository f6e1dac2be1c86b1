package com.sysato.androidclient.utils.precipitation

import android.content.Context

/**
 * A precipitation unit: converts amounts given in litres per square metre and formats them.
 */
interface PrecipitationMetric {

    fun getPrecipitationUnitType(): PrecipitationUnitType

    /** The amount in this unit with its unit text; null without a context. */
    fun getPrecipitation(context: Context?, precipitationInLm2: Float?): String?

    fun getPrecipitationUnit(context: Context?): String?

    /** The amount converted to this unit; null stays null. */
    fun getPrecipitation(precipitationInLm2: Float?): Float?
}
