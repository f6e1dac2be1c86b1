/*
 * Immutable holder pairing a Video with its title and thumbnail URL; categoryName defaults to null
 * and fixedCategory to false.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Video

data class LocationVideoTipUiState(
    val video: Video,
    val categoryName: String? = null,
    val fixedCategory: Boolean = false,
    val title: String,
    val thumbnailUrl: String,
)
