/*
 * Packs one current-weather feedback answer into an Android Bundle under fixed tracking keys,
 * built once at construction and returned by toBundle. Missing numbers become placeholder values,
 * and missing text stays null.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.tracking

import android.os.Bundle

import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.trackingData

import org.threeten.bp.OffsetDateTime

class CurrentWeatherFeedbackEventData(
    temperature: Int?,
    condition: Int?,
    suggestedCondition: Int?,
    suggestedTemperature: String?,
    latitude: Float?,
    longitude: Float?,
    updateTimeString: OffsetDateTime?,
    fingerprint: String?,
    location: String?
) : TrackingData {

    private val delegate = trackingData(Bundle().apply {
        // fingerprint is split into two fields
        val fingerprintSplit = splitFingerprint(fingerprint ?: "")

        // A null temperature or condition is stored as FALLBACK_NUMBER, -100.
        putInt(EP_TEMPERATURE, temperature ?: FALLBACK_NUMBER)
        putInt(EP_CONDITION, condition ?: FALLBACK_NUMBER)
        putString(EP_SUGGESTED_TEMPERATURE, suggestedTemperature)
        // A missing suggested condition is stored as -1, not as FALLBACK_NUMBER.
        putInt(EP_SUGGESTED_CONDITION, suggestedCondition ?: -1)
        putFloat(EP_LATITUDE, latitude ?: FALLBACK_NUMBER.toFloat())
        putFloat(EP_LONGITUDE, longitude ?: FALLBACK_NUMBER.toFloat())
        // Stored as the ISO-8601 text of the OffsetDateTime, or null when no time is given.
        putString(EP_TIME, updateTimeString?.toString())
        putString(EP_FINGERPRINT_1, fingerprintSplit.first)
        putString(EP_FINGERPRINT_2, fingerprintSplit.second)
        putString(EP_LOCATION, location)
    })

    override fun toBundle(): Bundle = delegate.toBundle()
}
