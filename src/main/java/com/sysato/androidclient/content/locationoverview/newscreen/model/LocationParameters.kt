package com.sysato.androidclient.content.locationoverview.newscreen.model

import com.sysato.data.uimodel.Favorite
import com.sysato.navigation.model.LocationOverviewTab

/**
 * Every field is nullable and defaults to null.
 */
data class LocationParameters(
    val favorite: Favorite? = null,
    val cityCode: String? = null,
    val autoLocation: Boolean? = null,
    val isNearByLocation: Boolean? = null,
    val initialTab: LocationOverviewTab? = null
)
