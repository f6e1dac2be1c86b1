package com.sysato.androidclient.content.locationoverview.forecast.uvindex

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexState
import org.threeten.bp.OffsetDateTime

/**
 * A day with any sun hour counts as sunny.
 */
fun isSunny(sunHours: Int): Boolean = sunHours > 0

/**
 * False when the sunset is unknown.
 */
fun isSunsetPassed(sunset: OffsetDateTime?): Boolean = sunset != null && OffsetDateTime.now().isAfter(sunset)

/**
 * Before today's sunset the card speaks of today, after it of tomorrow.
 */
fun getUVIndexState(todaySunHours: Int, tomorrowSunHours: Int, sunset: OffsetDateTime?): UVIndexState =
    if (isSunsetPassed(sunset)) {
        if (isSunny(tomorrowSunHours)) UVIndexState.TOMORROW_SUNNY else UVIndexState.TOMORROW_NOT_SUNNY
    } else {
        if (isSunny(todaySunHours)) UVIndexState.TODAY_SUNNY else UVIndexState.TODAY_NOT_SUNNY
    }
