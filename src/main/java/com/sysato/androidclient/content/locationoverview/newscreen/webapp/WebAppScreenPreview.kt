/*
 * Fixed sample values for previewing the web-app screen: a finished, error-free state with a
 * sample URL, a location favorite with id 1, and default current weather.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.webapp

import com.sysato.androidclient.content.locationoverview.newscreen.webapp.model.WebAppUiState
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.uimodel.Favorite

internal val webAppUiStatePreview = WebAppUiState(
    isLoading = false,
    error = null,
    url = "https://www.forecast.example"
)

internal val previewFavorite = Favorite(
    id = 1,
    favoriteType = FavoriteType.TYPE_LOCATION
)

internal val previewCurrentWeather = CurrentWeather()
