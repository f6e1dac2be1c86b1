/*
 * Holds the fingerprint splitter, the numeric placeholder and the Bundle key names used by
 * CurrentWeatherFeedbackEventData.
 */
@file:JvmName("CurrentWeatherFeedbackEventDataKt")

package com.sysato.androidclient.content.locationoverview.userfeedback.tracking

/**
 * Example: a 250-character fingerprint gives its first 100 characters and then the other 150. A
 * 60-character one puts all of it in the first part and nothing in the second.
 */
internal fun splitFingerprint(fingerprint: String) = fingerprint.take(FINGERPRINT_SPLIT_LENGTH) to fingerprint.drop(
  FINGERPRINT_SPLIT_LENGTH
)

private const val FINGERPRINT_SPLIT_LENGTH = 100
/**
 * Coordinates use this value too, converted to -100.0f.
 */
internal const val FALLBACK_NUMBER = -100

// tracking bundle keys
internal const val EP_TEMPERATURE = "Temperature"
internal const val EP_CONDITION = "Condition"
internal const val EP_SUGGESTED_TEMPERATURE = "SuggestedTemperature"
internal const val EP_SUGGESTED_CONDITION = "SuggestedCondition"
internal const val EP_LATITUDE = "Latitude"
internal const val EP_LONGITUDE = "Longitude"
internal const val EP_TIME = "Run"
internal const val EP_FINGERPRINT_1 = "Fingerprint1"
internal const val EP_FINGERPRINT_2 = "Fingerprint2"
internal const val EP_LOCATION = "Location"
