/*
 * Keeps the latest favorite weather list in one app-wide StateFlow, so one caller can publish it
 * and others can read or collect the current value.
 */
package com.sysato.androidclient.content.favorites.newlist

import com.sysato.data.uimodel.FavoriteWeather
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class LocationTipsShareManager @Inject constructor() {
    private val _currentWeatherState: MutableStateFlow<List<FavoriteWeather>> =
        MutableStateFlow(emptyList())
    val currentWeatherState: StateFlow<List<FavoriteWeather>> =
        _currentWeatherState.asStateFlow()

    fun updateFavoriteWeatherState(currentWeather: List<FavoriteWeather>) {
        // Replaces the whole list. StateFlow skips emitting when the new list equals the current
        // one.
        _currentWeatherState.update { currentWeather }
    }
}
