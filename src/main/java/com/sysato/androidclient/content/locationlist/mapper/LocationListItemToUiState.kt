package com.sysato.androidclient.content.locationlist.mapper

import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationItemWeatherDataUiState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.regionName

/**
 * One row of the location list; null for a favorite that is no place or tourist region.
 * The subtitle is the region, else the country; the temperature is shown in the user's unit.
 */
internal fun toLocationItemUiState(
    favoriteWeather: FavoriteWeather,
    weatherDisplayManager: WeatherDisplayManager,
): LocationItemUiState? {
    val favorite = favoriteWeather.favorite
    val type = favorite.toLocationItemType() ?: return null
    val nowcast = favoriteWeather.mixCast?.ncast?.nowcast
    return LocationItemUiState(
        id = favorite.id ?: 0,
        favorite = favorite,
        type = type,
        title = favorite.name.orEmpty(),
        subtitle = favorite.regionName.orEmpty().ifEmpty { favorite.country?.name.orEmpty() },
        isPinned = favorite.isPinned,
        weatherData = nowcast?.let {
            LocationItemWeatherDataUiState(it.weatherState, weatherDisplayManager.getTemperatureString(it.temperature))
        },
        isLoading = favoriteWeather.loading,
    )
}

private fun Favorite.toLocationItemType(): LocationItemType? = when {
    favoriteType == FavoriteType.TYPE_LOCATION && isUserLocation -> LocationItemType.AUTO
    favoriteType == FavoriteType.TYPE_LOCATION -> LocationItemType.MANUAL
    favoriteType == FavoriteType.TYPE_TOURIST_REGION -> LocationItemType.TOURIST
    else -> null
}
