/*
 * Immutable bundle of top bar settings in which only the title is required; the city id defaults
 * to null and every flag defaults to false.
 */
package com.sysato.androidclient.content.topbar

data class TopBarParams(
    val title: String,
    val cityId: String? = null,
    val isAutoLocation: Boolean = false,
    val isNearbyLocation: Boolean = false,
    val isLogoVisible: Boolean = false,
    val isAddLocationVisible: Boolean = false,
    val hasLocationList: Boolean = false,
    val isBackButtonVisible: Boolean = false,
)
