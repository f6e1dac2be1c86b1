/*
 * Picks the special title and subtitle for the user-location row from its activation, update and
 * service flags.
 */
package com.sysato.androidclient.content.favorites.newlist.mapper

import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl.SpecialSubtitleType
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl.SpecialTitleType

internal fun getSpecialTitleType(
    isUserLocationActive: Boolean,
    isLocationUpdateRunning: Boolean,
    title: String,
): SpecialTitleType? {
    // Branch order matters: an inactive user location wins, so it shows TAP_TO_ACTIVATE_TITLE even
    // with a title. Otherwise a non-empty title needs no special title, and an empty one shows
    // LOOKING_FOR_LOCATION while an update runs, else NO_LOCATION_FOUND.
    return when {
        !isUserLocationActive -> SpecialTitleType.TAP_TO_ACTIVATE_TITLE
        title.isNotEmpty() -> null
        isLocationUpdateRunning -> SpecialTitleType.LOOKING_FOR_LOCATION
        else -> SpecialTitleType.NO_LOCATION_FOUND
    }
}

internal fun getSpecialSubtitleType(
    isUserLocationActive: Boolean,
    isLocationServiceEnabled: Boolean,
): SpecialSubtitleType? {
    // An inactive user location takes precedence over disabled location services, and null means
    // no special subtitle.
    return when {
        !isUserLocationActive -> SpecialSubtitleType.TAP_TO_ENABLE
        !isLocationServiceEnabled -> SpecialSubtitleType.LOCATION_SETTINGS
        else -> null
    }
}
