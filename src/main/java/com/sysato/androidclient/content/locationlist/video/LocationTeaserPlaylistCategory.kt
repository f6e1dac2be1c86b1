/*
 * Teaser category identified only by a playlist name, so equality and hashing follow that name.
 */
package com.sysato.androidclient.content.locationlist.video

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LocationTeaserPlaylistCategory(
    val name: String
) : LocationTeaserCategory()
