/*
 * Holds the weather values for one sticky notification; every field is nullable, so readers must
 * handle absent data.
 */
package com.sysato.data.uimodel

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

data class StickyNotificationInfo(
    val weatherText: String?,
    val weatherState: Int?,
    val temperature: Float?,
    val isNight: Boolean?,
    val iconUrl: String?,
    val hasWarnings: Boolean?,
    val infoItems: List<NcastInfoItemsCollection>?
)
