package com.sysato.tracking.tracking

import android.os.Bundle
import com.sysato.analytics.data.TrackingData

/**
 * Properties of one paid ad impression; the value is sent in whole currency units.
 */
class AdImpressionEventProperties(
    screenName: String?,
    adUnitId: String,
    precision: String,
    valueMicros: Double,
    currencyCode: String,
) : TrackingData {
    private val bundle = Bundle().apply {
        putString("screen", screenName)
        putString("ad_unit_id", adUnitId)
        putString("precision", precision)
        putDouble("value", valueMicros / MICROS_PER_UNIT)
        putString("currency", currencyCode)
    }

    override fun toBundle(): Bundle = bundle

    private companion object {
        const val MICROS_PER_UNIT = 1_000_000.0
    }
}
