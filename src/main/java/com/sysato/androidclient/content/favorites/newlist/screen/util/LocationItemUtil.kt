/*
 * Resolves the text shown for a location item. Each function returns the item's stored text when
 * its special type is null, and otherwise returns a string resource chosen by that type.
 */
package com.sysato.androidclient.content.favorites.newlist.screen.util

import android.content.Context

import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState

/**
 * The when is used as a value and has no else branch, so any new SpecialTitleType constant needs a
 * branch here before the code compiles.
 */
internal fun LocationItemUiState.getTitle(context: Context): String {
    return when (specialTitleType) {
        null -> title
        ItemAutoLocationImpl.SpecialTitleType.LOOKING_FOR_LOCATION -> {
            context.getString(R.string.automatic_location_fetching)
        }

        ItemAutoLocationImpl.SpecialTitleType.NO_LOCATION_FOUND -> {
            context.getString(R.string.automatic_location_no_data)
        }

        ItemAutoLocationImpl.SpecialTitleType.TAP_TO_ACTIVATE_TITLE -> {
            context.getString(R.string.automatic_location)
        }

        // DATA_ERROR returns a fixed literal instead of a resource, so it reads the same in every
        // locale.
        ItemAutoLocationImpl.SpecialTitleType.DATA_ERROR -> "ERROR"
    }
}

/**
 * AUTO_LOCATION maps to the same automatic_location resource that getTitle uses for
 * TAP_TO_ACTIVATE_TITLE.
 */
internal fun LocationItemUiState.getSubtitle(context: Context): String {
    return when (specialSubtitleType) {
        null -> subtitle
        ItemAutoLocationImpl.SpecialSubtitleType.AUTO_LOCATION -> {
            context.getString(R.string.automatic_location)
        }

        ItemAutoLocationImpl.SpecialSubtitleType.TAP_TO_ENABLE -> {
            context.getString(R.string.automatic_location_tap_to_activate)
        }

        ItemAutoLocationImpl.SpecialSubtitleType.LOCATION_SETTINGS -> {
            context.getString(R.string.automatic_location_location_settings)
        }
    }
}
