/*
 * Data values for one item; state and temperature are nullable, the two flags are not.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationItemDataUiState(
    val state: Int?,
    val temperature: Float?,
    val isNight: Boolean,
    val isWarningOn: Boolean
)
