/*
 * Holds one teaser entry as an id, a title and a thumbnail URL.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationTeaserItemState(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
)
