/*
 * Immutable data for one teaser row: id, title and thumbnail URL are required, non-null strings.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

public data class LocationTeaserItemState(
    val id: String,
    val title: String,
    val thumbnailUrl: String
)
