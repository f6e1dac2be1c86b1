/*
 * Immutable row state for one livecam tip: the livecam plus its title, thumbnail URL and optional
 * category.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import com.sysato.data.uimodel.Livecam

data class LocationLivecamTipItemState(
    val livecam: Livecam,
    val categoryName: String? = null,
    val fixedCategory: Boolean = false,
    val title: String,
    val thumbnailUrl: String,
)
