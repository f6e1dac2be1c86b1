/*
 * Stores a composable lambda showing LocationListButtonsItem expanded, with expand and collapse
 * callbacks that do nothing.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLocationListButtonsItemKt2 {

    val expandedPreview: @Composable () -> Unit = {
        LocationListButtonsItem(isExpanded = true, onExpand = {}, onCollapse = {})
    }
}
