package com.sysato.data.mapper.stickynotification

import com.sysato.data.uimodel.StickyNotificationInfo
import com.sysato.data.uimodel.weather.ncast.Ncast

/**
 * When nowcast is null, every field but infoItems is null; infoItems passes through unchanged.
 */
fun Ncast.toStickyNotificationInfo() = StickyNotificationInfo(
    weatherStateDesc = nowcast?.weatherState?.description,
    weatherStateCode = nowcast?.weatherState?.code,
    temperature = nowcast?.temperature?.toFloat(),
    isNight = nowcast?.weatherState?.isNight(),
    weatherIconUrl = nowcast?.weatherState?.iconUrl,
    hasWarnings = nowcast?.hasWarnings,
    infoItems = infoItems
)
