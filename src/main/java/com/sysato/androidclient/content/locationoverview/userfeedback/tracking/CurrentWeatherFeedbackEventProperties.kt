/*
 * Fills one Bundle with current-weather feedback values and exposes it as an event property group.
 * createBundle writes each argument under a fixed key, turning null numbers into fallback values,
 * and toBundle returns that same Bundle. createBundle must run before toBundle for any values to
 * appear, and calling it again overwrites the same keys.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.tracking

import android.os.Bundle
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup
import org.threeten.bp.OffsetDateTime

class CurrentWeatherFeedbackEventProperties : EventPropertyGroup {

    private val bundle = Bundle()

    fun createBundle(
        temperature: Int?,
        condition: Int?,
        suggestedCondition: Int?,
        suggestedTemperature: String?,
        latitude: Float?,
        longitude: Float?,
        updateTimeString: OffsetDateTime?,
        fingerprint: String?,
        location: String?,
    ) {

        // A null fingerprint becomes empty, so both parts are empty; a 250-character fingerprint
        // yields characters 1–100 and 101–250.
        val fingerprintSplit = splitFingerprint(fingerprint ?: "")
        val fingerprint1 = fingerprintSplit.first
        val fingerprint2 = fingerprintSplit.second

        bundle.putInt(EP_TEMPERATURE, temperature ?: FALLBACK_NUMBER)
        bundle.putInt(EP_CONDITION, condition ?: FALLBACK_NUMBER)
        bundle.putString(EP_SUGGESTED_TEMPERATURE, suggestedTemperature)
        // Unlike the other numbers, a null suggested condition becomes -1 rather than -100.
        bundle.putInt(EP_SUGGESTED_CONDITION, suggestedCondition ?: -1)
        bundle.putFloat(EP_LATITUDE, latitude ?: FALLBACK_NUMBER.toFloat())
        bundle.putFloat(EP_LONGITUDE, longitude ?: FALLBACK_NUMBER.toFloat())
        // Stored as the date-time's string form, or null when no time is given.
        bundle.putString(EP_TIME, updateTimeString?.toString())
        bundle.putString(EP_FINGERPRINT1, fingerprint1)
        bundle.putString(EP_FINGERPRINT2, fingerprint2)
        bundle.putString(EP_LOCATION, location)
    }

    // Splits the fingerprint into the first FINGERPRINT_SPLIT_LENGTH characters and the rest
    private fun splitFingerprint(fingerprint: String): Pair<String, String> {
        val firstPart = fingerprint.take(FINGERPRINT_SPLIT_LENGTH)
        // drop returns an empty string when the fingerprint has 100 characters or fewer.
        val secondPart = runCatching { fingerprint.drop(FINGERPRINT_SPLIT_LENGTH) }.getOrNull() ?: ""

        return Pair(firstPart, secondPart)
    }

    override fun toBundle(): Bundle = bundle

    companion object {
        private const val EP_TEMPERATURE = "Temperature"
        private const val EP_CONDITION = "Condition"
        private const val EP_SUGGESTED_TEMPERATURE = "SuggestedTemperature"
        private const val EP_SUGGESTED_CONDITION = "SuggestedCondition"
        private const val EP_LATITUDE = "Latitude"
        private const val EP_LONGITUDE = "Longitude"
        private const val EP_TIME = "Run"
        private const val EP_FINGERPRINT1 = "Fingerprint1"
        private const val EP_FINGERPRINT2 = "Fingerprint2"
        private const val EP_LOCATION = "Location"

        /**
         * Stored for a null temperature, condition, latitude or longitude; latitude and longitude
         * take it as -100.0f.
         */
        private const val FALLBACK_NUMBER = -100
        private const val FINGERPRINT_SPLIT_LENGTH = 100
    }
}
