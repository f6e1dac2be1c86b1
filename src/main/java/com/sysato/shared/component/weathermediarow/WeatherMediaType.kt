package com.sysato.shared.component.weathermediarow

/**
 * Enum to specify the type of media content in the media row.
 */
enum class WeatherMediaType {
    /**
     * Video content
     */
    VIDEO,

    /**
     * Livecam content
     */
    LIVECAM
}
