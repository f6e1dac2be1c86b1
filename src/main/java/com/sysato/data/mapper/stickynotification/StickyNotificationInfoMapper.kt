/*
 * Picks the current-weather fields that a sticky notification shows from an Ncast. Each field
 * taken from nowcast is null when nowcast is null, and infoItems is passed through unchanged.
 */
package com.sysato.data.mapper.stickynotification

import com.sysato.data.uimodel.StickyNotificationInfo
import com.sysato.data.uimodel.weather.ncast.Ncast

fun Ncast.toStickyNotificationInfo() = StickyNotificationInfo(
    weatherText = nowcast?.weatherState?.description,
    weatherState = nowcast?.weatherState?.code,
    temperature = nowcast?.temperature?.toFloat(),
    isNight = nowcast?.weatherState?.isNight,
    iconUrl = nowcast?.weatherState?.iconUrl,
    hasWarnings = nowcast?.hasWarnings,
    infoItems = infoItems
)
