/*
 * Resolves the title and subtitle text of a location row, using a localized string when an
 * auto-location special type is set and falling back to the item's own title or subtitle
 * otherwise.
 */
package com.sysato.androidclient.content.locationlist.screen.util

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.AutoLocationDisplay
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState

internal fun LocationItemUiState.getTitle(context: Context): String {
    // Any value that is not a SpecialTitleType, including null, falls through to the plain title.
    return when (val type = specialTitleType) {
        is AutoLocationDisplay.SpecialTitleType -> {
            when (type) {
                AutoLocationDisplay.SpecialTitleType.LOOKING_FOR_LOCATION -> context.getString(R.string.automatic_location_fetching)
                AutoLocationDisplay.SpecialTitleType.NO_LOCATION_FOUND -> context.getString(R.string.automatic_location_no_data)
                AutoLocationDisplay.SpecialTitleType.TAP_TO_ACTIVATE_TITLE -> context.getString(R.string.automatic_location)
                // This case returns a literal rather than a string resource, so it stays the same
                // in every locale.
                AutoLocationDisplay.SpecialTitleType.DATA_ERROR -> "ERROR"
            }
        }

        else -> title
    }
}

internal fun LocationItemUiState.getSubtitle(context: Context): String {
    return when (val type = specialSubtitleType) {
        is AutoLocationDisplay.SpecialSubtitleType -> {
            when (type) {
                AutoLocationDisplay.SpecialSubtitleType.AUTO_LOCATION -> context.getString(R.string.automatic_location)
                AutoLocationDisplay.SpecialSubtitleType.TAP_TO_ENABLE -> context.getString(R.string.automatic_location_tap_to_activate)
                AutoLocationDisplay.SpecialSubtitleType.LOCATION_SETTINGS -> context.getString(R.string.automatic_location_location_settings)
                // NO_SUBTITLE yields an empty string instead of the stored subtitle.
                AutoLocationDisplay.SpecialSubtitleType.NO_SUBTITLE -> ""
            }
        }

        else -> subtitle
    }
}
