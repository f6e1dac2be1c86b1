package com.sysato.androidclient.content.locationlist.mapper

import com.sysato.androidclient.content.locationlist.AutoLocationDisplay.SpecialSubtitleType
import com.sysato.androidclient.content.locationlist.AutoLocationDisplay.SpecialTitleType

/**
 * An inactive auto location always asks to be activated; a located place keeps its name; else the
 * row tells whether the location is still being looked up.
 */
internal fun getSpecialTitleType(
    automaticLocationActive: Boolean,
    queryRunning: Boolean,
    location: String,
): SpecialTitleType? = when {
    !automaticLocationActive -> SpecialTitleType.TAP_TO_ACTIVATE_TITLE
    location.isNotEmpty() -> null
    queryRunning -> SpecialTitleType.LOOKING_FOR_LOCATION
    else -> SpecialTitleType.NO_LOCATION_FOUND
}

/**
 * An inactive auto location offers to enable it, a missing permission the location settings; an
 * active one is marked as the user's location.
 */
internal fun getSpecialSubtitleType(
    gpsAllowed: Boolean,
    gpsPermissionEnabled: Boolean,
): SpecialSubtitleType = when {
    !gpsAllowed -> SpecialSubtitleType.TAP_TO_ENABLE
    !gpsPermissionEnabled -> SpecialSubtitleType.LOCATION_SETTINGS
    else -> SpecialSubtitleType.AUTO_LOCATION
}
