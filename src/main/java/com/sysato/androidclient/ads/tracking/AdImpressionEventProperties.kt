/*
 * Builds an analytics bundle once, at construction, for one paid ad impression, converting the
 * reported value from micros to currency units.
 */
package com.sysato.androidclient.ads.tracking

import android.os.Bundle
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup

class AdImpressionEventProperties(
    screenName: String?,
    adUnitId: String,
    precision: String,
    valueMicros: Double,
    currencyCode: String,
) : EventPropertyGroup {
    private val bundle = Bundle()

    init {
        bundle.putString("screen", screenName)
        bundle.putString("ad_unit_id", adUnitId)
        bundle.putString("precision", precision)
        // For example, 2500000 micros is stored under value as 2.5.
        bundle.putDouble("value", valueMicros / MICROS_TO_DOLLARS)
        bundle.putString("currency", currencyCode)
    }

    override fun toBundle(): Bundle = bundle

    companion object {
        private const val MICROS_TO_DOLLARS: Double = 1000000.0
    }
}
