/*
 * Immutable holder pairing a Livecam with its title and thumbnail URL; categoryName defaults to
 * null and fixedCategory to false.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Livecam

data class LocationLivecamTipUiState(
    val livecam: Livecam,
    val categoryName: String? = null,
    val fixedCategory: Boolean = false,
    val title: String,
    val thumbnailUrl: String,
)
