/*
 * Immutable row state for one video tip: the video plus its title, thumbnail URL and category
 * fields.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import com.sysato.data.uimodel.Video

data class LocationVideoTipItemState(
    val video: Video,
    val categoryName: String? = null,
    val fixedCategory: Boolean = false,
    val title: String,
    val thumbnailUrl: String,
)
