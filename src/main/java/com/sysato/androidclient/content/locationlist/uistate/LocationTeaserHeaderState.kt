/*
 * Holds the teaser header state, a category that falls back to LocationTeaserFixedCategory when
 * constructed without arguments.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.androidclient.content.locationlist.video.LocationTeaserCategory
import com.sysato.androidclient.content.locationlist.video.LocationTeaserFixedCategory

data class LocationTeaserHeaderState(
    val category: LocationTeaserCategory = LocationTeaserFixedCategory,
)
