/*
 * Holds a fixed sample of the location list state: two location rows followed by one buttons
 * entry. The rows are built from positional arguments, so the argument order must match the
 * LocationItemUiState constructor.
 */
package com.sysato.androidclient.content.favorites.newlist.screen.preview

import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationButtonsItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemDataUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationListUiState

/**
 * Row 1 has type AUTO and row 2 has type MANUAL. Each row's id, state and temperature equal its
 * number. The closing buttons entry has load more visible.
 */
internal val locationStatePreview: LocationListUiState = LocationListUiState(
    items = listOf(
        LocationItemUiState(
            1,
            null,
            LocationItemType.AUTO,
            "Location 1",
            "Subtitle 1",
            null,
            null,
            false,
            LocationItemDataUiState(
                state = 1,
                temperature = 1f,
                isNight = false,
                isWarningOn = false
            ),
            false,
        ),
        LocationItemUiState(
            2,
            null,
            LocationItemType.MANUAL,
            "Location 2",
            "Subtitle 2",
            null,
            null,
            false,
            LocationItemDataUiState(
                state = 2,
                temperature = 2f,
                isNight = false,
                isWarningOn = false
            ),
            false,
        ),
        LocationButtonsItemUiState(
            loadMoreVisible = true,
        ),
    )
)
