/*
 * Builds a location row's UI state from a favorite and its current weather, first using the
 * favorite's type to decide whether it becomes a row at all.
 */
package com.sysato.androidclient.content.favorites.newlist.mapper

import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemDataUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.regionName

internal fun FavoriteWeather.toLocationItemUiState(): LocationItemUiState? {
    // Favorites that map to no row type yield null here, so they never get a UI state.
    val locationItemType = favorite.toLocationItemType() ?: return null
    return LocationItemUiState(
        favoriteid = favorite.id ?: 0,
        favorite = favorite,
        locationItemType = locationItemType,
        title = favorite.name.toString(),
        subtitle = favorite.regionName.orEmpty().ifEmpty { favorite.country?.name.orEmpty() },
        specialTitle = null,
        specialSubtitle = null,
        isPinned = favorite.isPinned,
        data = currentWeather?.toLocationItemDataUiState(),
        isLoading = loading,
        weatherNowInfo = currentWeather?.weatherNowInfo
    )
}

/**
 * Reads every field through the nullable weatherNowInfo: missing info gives a null icon and
 * temperature, and false for the night and warning flags.
 */
internal fun CurrentWeather.toLocationItemDataUiState() = LocationItemDataUiState(
    icon = weatherNowInfo?.weather?.state,
    temperature = weatherNowInfo?.temperature?.toFloat(),
    isNight = weatherNowInfo?.isNight() ?: false,
    hasWarning = weatherNowInfo?.hasWarnings() ?: false
)
