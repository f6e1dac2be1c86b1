package com.sysato.data.uimodel.forecast

/**
 * Part of a day a forecast space covers.
 */
enum class ForecastSpacesType(val value: String) {
    MORNING("morning"),
    AFTERNOON("afternoon"),
    EVENING("evening"),
    NIGHT("night");

    fun isEqualTo(type: String?): Boolean = value.equals(type, ignoreCase = true)

    companion object {
        /**
         * Case-insensitive lookup by the API value; null for anything else.
         */
        @JvmStatic
        fun fromString(value: String?): ForecastSpacesType? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
