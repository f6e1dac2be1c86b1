/*
 * Carries one pollen entry's details for display; the monthly severity list may be null, while the
 * fallback image and saved flag have defaults.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenDetailsUiState(
    val type: String,
    val name: String,
    val description: String,
    val monthlySeverityList: List<Int>?,
    val imageUrl: String,
    val fallbackImageUrl: String = "",
    val saved: Boolean = false,
)
