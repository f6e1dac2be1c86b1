package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

/**
 * Label, target and icon of one quick link.
 */
data class ForecastQuickLinkTypeInfo(
    val label: String,
    val url: String,
    val iconUrl: String,
)
