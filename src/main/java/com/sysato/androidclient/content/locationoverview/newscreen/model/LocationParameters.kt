package com.sysato.androidclient.content.locationoverview.newscreen.model

import com.sysato.data.uimodel.Favorite
import com.sysato.navigation.model.LocationOverviewTab

/**
 * Every field is nullable; only initialTab has a default, which is null.
 */
data class LocationParameters(
    val favorite: Favorite?,
    val cityCode: String?,
    val autoLocation: Boolean?,
    val isNearByLocation: Boolean?,
    val initialTab: LocationOverviewTab? = null
)
