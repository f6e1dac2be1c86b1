/*
 * Holds composable lambdas as top-level values: three icon slots, the renderer for top bar
 * dropdown entries, and preview content for an empty top bar and one with three locations. Each
 * preview builds a TopBarUiState, hands it to TopBarContent with no-op callbacks, and then passes
 * that content lambda to ProvideTopBarColors.
 */
package com.sysato.androidclient.content.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.sysato.androidclient.content.topbar.model.TopBarLocationUiState
import com.sysato.androidclient.content.topbar.model.TopBarUiState
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite

internal val addLocationIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Add, contentDescription = "Add Location Icon")
}

internal val backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = "Back")
}

internal val menuIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Menu, contentDescription = "Menu")
}

/**
 * Only the Location subtype gets a LocationItem, and every other TopBarListItem falls through to
 * AddLocationItem, so a new subtype would show as an add-location entry until handled here.
 */
internal val topBarListItemContent: @Composable (TopBarListItem) -> Unit = { topBarListItem ->
    if (topBarListItem is TopBarListItem.Location) {
        LocationItem(topBarListItem)
    } else {
        AddLocationItem()
    }
}

/**
 * Uses an empty location list and two no-op callbacks, so this preview shows the bar with no
 * location entries.
 */
internal val emptyTopBarPreviewContent: @Composable () -> Unit = {
    TopBarContent(
        TopBarUiState("Locations", true, true, emptyList(), true),
        {},
        {}
    )
}

internal val emptyTopBarPreview: @Composable () -> Unit = {
    ProvideTopBarColors(emptyTopBarPreviewContent)
}

/**
 * The index + 1 offset makes the labels start at one, so index 0 gives "Location 1" and "Region
 * 1". Each sample carries a Favorite of type TYPE_LOCATION.
 */
internal val locationsTopBarPreviewContent: @Composable () -> Unit = {
    // Three sample locations, the first one selected
    val locations = List(3) { index ->
        TopBarLocationUiState(
            "Location ${index + 1}",
            "Region ${index + 1}",
            index == 0,
            Favorite(favoriteType = FavoriteType.TYPE_LOCATION)
        )
    }
    TopBarContent(
        TopBarUiState("Locations", false, true, locations, true),
        {},
        {}
    )
}

internal val locationsTopBarPreview: @Composable () -> Unit = {
    ProvideTopBarColors(locationsTopBarPreviewContent)
}
