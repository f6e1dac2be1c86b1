/*
 * Holds one location item's weather state, icon URL, formatted temperature and night flag.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationItemDataUiState(
    val state: Int?,
    val iconUrl: String?,
    val temperature: String,
    val isNight: Boolean
)
