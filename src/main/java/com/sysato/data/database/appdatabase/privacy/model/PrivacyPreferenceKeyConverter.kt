/*
 * Translates privacy preference ids 0 to 4 between three forms: settings key strings, upload names
 * and the integer stored in the database. The two Room converters wrap toInt and fromInt. When
 * they get a null, they report it to WeatherExceptionHandler and carry on with -1 or null instead
 * of throwing.
 */
package com.sysato.data.database.appdatabase.privacy.model

import androidx.room.TypeConverter

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class PrivacyPreferenceKeyConverter {

    companion object {
        private const val PREFERENCE_PRIVACY_UPLOAD_CRASH_REPORTS = "CRASH_REPORTS"
        private const val PREFERENCE_PRIVACY_UPLOAD_AUDIENCE_MEASUREMENT = "AUDIENCE_MEASUREMENT"
        private const val PREFERENCE_PRIVACY_UPLOAD_APP_TRACKING = "APP_TRACKING"
        private const val PREFERENCE_PRIVACY_UPLOAD_BEHAVIOUR_BASED_ADS = "BEHAVIOUR_BASED_ADS"
        private const val PREFERENCE_PRIVACY_UPLOAD_GEO_TRACKING = "GEO_DATA"

        // Maps preference ids to their upload string values
        @JvmStatic
        fun toPreferenceStringValue(preferenceId: Int): String? {
            // Any id outside 0..4 gives null; for example, 5 gives null.
            return when (preferenceId) {
                0 -> PREFERENCE_PRIVACY_UPLOAD_CRASH_REPORTS
                1 -> PREFERENCE_PRIVACY_UPLOAD_AUDIENCE_MEASUREMENT
                2 -> PREFERENCE_PRIVACY_UPLOAD_APP_TRACKING
                3 -> PREFERENCE_PRIVACY_UPLOAD_BEHAVIOUR_BASED_ADS
                4 -> PREFERENCE_PRIVACY_UPLOAD_GEO_TRACKING
                else -> null
            }
        }
        /**
         * Inverse of fromInt, so fromInt(toInt(k)) returns k for each of the five known keys; any
         * other key, including null, gives -1.
         */
        @JvmStatic
        fun toInt(key: String?): Int {
            return when(key) {
                "privacy_settings_crash_reports_key" -> 0
                "privacy_settings_audience_measurement_key" -> 1
                "privacy_settings_app_tracking_key" -> 2
                "privacy_settings_behaviour_ads_key" -> 3
                "privacy_settings_geo_data" -> 4
                else -> -1
            }
        }

        @JvmStatic
        fun fromInt(preferenceId: Int): String? {
            return when (preferenceId) {
                0 -> "privacy_settings_crash_reports_key"
                1 -> "privacy_settings_audience_measurement_key"
                2 -> "privacy_settings_app_tracking_key"
                3 -> "privacy_settings_behaviour_ads_key"
                4 -> "privacy_settings_geo_data"
                else -> null
            }
        }
    }

    /**
     * Reading a stored -1, the value written for a null key, gives null. That null is reported
     * before it is returned.
     */
    @TypeConverter
    fun convertToEntityProperty(databaseValue: Int): String? {
        val result: String? = fromInt(databaseValue)
        if(null == result) {
            WeatherExceptionHandler.trackException("PrivacyPreferenceId null")
        }
        return result
    }

    /**
     * A null key is reported and stored as -1. An unknown non-null key also becomes -1 through
     * toInt, but it is not reported.
     */
    @TypeConverter
    fun convertToDatabaseValue(entityProperty: String?): Int {
        // when(null) compares each branch value with null, so the first branch matches only when
        // entityProperty is null.
        return when(null){
            entityProperty ->{
                WeatherExceptionHandler.trackException("PrivacyPreferenceId null")
                -1
            }
            else -> toInt(entityProperty)
        }
    }
}
