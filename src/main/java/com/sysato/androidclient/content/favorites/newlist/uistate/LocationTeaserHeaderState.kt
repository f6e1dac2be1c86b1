/*
 * Holds the header state for a location teaser; when no category is passed, it falls back to
 * LocationTeaserFixedCategory.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserCategory
import com.sysato.androidclient.content.favorites.newlist.video.LocationTeaserFixedCategory

public data class LocationTeaserHeaderState(
    val category: LocationTeaserCategory = LocationTeaserFixedCategory,
)
