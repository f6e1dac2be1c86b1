/*
 * Maps privacy preference keys to the integers that Room stores and back again, and maps the same
 * integers to upper-case preference names. The Room converter methods delegate to the companion's
 * toInt and fromInt, which share the codes 0 to 4. Values that cannot be mapped are reported
 * through WeatherExceptionHandler.
 */
package com.sysato.androidclient.persistence

import androidx.room.TypeConverter
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class PrivacyPreferenceKeyConverter {
    @TypeConverter
    fun convertToEntityProperty(databaseValue: Int): String? {
        return fromInt(databaseValue).also {
            if (it == null) {
                WeatherExceptionHandler.trackException("PrivacyPreferenceId null")
            }
        }
    }

    @TypeConverter
    fun convertToDatabaseValue(entityProperty: String?): Int {
        // Only a null key is reported here. A non-null key that toInt does not know also gives -1,
        // but it is stored without a report.
        return entityProperty?.let(::toInt) ?: let {
            WeatherExceptionHandler.trackException("PrivacyPreferenceId null")
            -1
        }
    }

    companion object {
        @JvmStatic
        fun toInt(key: String?): Int {
            return when (key) {
                "privacy_settings_crash_reports_key" -> 0
                "privacy_settings_audience_measurement_key" -> 1
                "privacy_settings_app_tracking_key" -> 2
                "privacy_settings_behaviour_ads_key" -> 3
                "privacy_settings_geo_data" -> 4
                else -> -1
            }
        }

        @JvmStatic
        fun fromInt(i: Int): String? {
            return when (i) {
                0 -> "privacy_settings_crash_reports_key"
                1 -> "privacy_settings_audience_measurement_key"
                2 -> "privacy_settings_app_tracking_key"
                3 -> "privacy_settings_behaviour_ads_key"
                4 -> "privacy_settings_geo_data"
                else -> null
            }
        }

        @JvmStatic
        fun toPreferenceStringValue(i: Int): String? {
            return when (i) {
                0 -> "CRASH_REPORTS"
                1 -> "AUDIENCE_MEASUREMENT"
                2 -> "APP_TRACKING"
                3 -> "BEHAVIOUR_BASED_ADS"
                4 -> "GEO_DATA"
                else -> null
            }
        }
    }
}
