/*
 * Bundles the adapter and layout options that VideoTipsViewHolder applies to its horizontal list.
 */
package com.sysato.androidclient.content.favorites.views

import com.sysato.androidclient.content.media.favorites.TipsAdapterBase

data class VideoTip(
    val adapter: TipsAdapterBase,
    val verticalSpace: Boolean,
    val isBottomPaddingRequired: Boolean = false,
)
