package com.sysato.data.repository.favorite

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.weather.MixCast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/**
 * The saved places in their list order (user location first, then pinned, then by order number),
 * each with the weather last loaded for it, for the location list. Places are deleted through
 * [favoriteRepository]; the weather is loaded through [weatherRepository], which shares one request
 * per place between callers ([weatherService] is what the previous generation loaded it from).
 */
class FavoriteWeatherListRepository(
    private val favoriteRepository: FavoriteRepository,
    private val favoriteDataSource: FavoriteDataSource,
    private val weatherService: WeatherService,
    private val weatherRepository: WeatherRepository,
) {
    private class Weather(val mixCast: MixCast?, val loading: Boolean)

    /** Weather by favorite id; the counter makes every change a new value. */
    private val weathers = MutableStateFlow(0 to emptyMap<Long, Weather>())

    /**
     * True while the weather of the list is being loaded; values of the list flow are then
     * intermediate.
     */
    @Volatile
    var listLoading: Boolean = false
        private set

    val favoriteWeatherListFlow: Flow<List<FavoriteWeather>> =
        combine(favoriteDataSource.getSortedLocationsUpdates(includeUserLocation = true), weathers) { favorites, (_, weather) ->
            favorites.map { favorite ->
                val entry = favorite.id?.let { weather[it] }
                FavoriteWeather(favorite, entry?.mixCast, entry?.loading ?: false)
            }
        }

    /**
     * Loads the weather of the first [count] places (all for a negative count). A refresh
     * [fromBackground] keeps the shown weather instead of marking the places as loading.
     */
    suspend fun updateAll(count: Int, fromBackground: Boolean) {
        val favorites = favoriteDataSource.getSortedFavorites(includeUserLocation = true)
        val toLoad = if (count < 0) favorites else favorites.take(count)
        listLoading = true
        try {
            if (!fromBackground) {
                toLoad.forEach { favorite -> setWeather(favorite, weatherOf(favorite)?.mixCast, loading = true) }
            }
            coroutineScope {
                toLoad.map { favorite -> async { favorite to loadWeather(favorite) } }.awaitAll()
            }.forEach { (favorite, mixCast) ->
                setWeather(favorite, mixCast ?: weatherOf(favorite)?.mixCast, loading = false)
            }
        } finally {
            listLoading = false
            weathers.update { (version, weather) -> version + 1 to weather }
        }
    }

    /**
     * Moves the place at [from] to [to] (indices of the full list) and stores the new order.
     */
    suspend fun moveItem(from: Int, to: Int) {
        val favorites = favoriteDataSource.getSortedFavorites(includeUserLocation = true).toMutableList()
        if (from !in favorites.indices || to !in favorites.indices) return
        favorites.add(to, favorites.removeAt(from))
        favoriteDataSource.reorderAndPersistRx(favorites).await()
    }

    suspend fun getFavoriteFromId(favoriteId: Long): Favorite? =
        withContext(Dispatchers.IO) { favoriteDataSource.getFavorite(favoriteId) }

    /**
     * Pins the place, or unpins it when it is pinned; only one place is pinned at a time.
     * @return the places whose pin state changed, with their new state
     */
    suspend fun toggleLocationPinState(favoriteId: Long): Map<Favorite, Boolean> {
        val favorite = getFavoriteFromId(favoriteId) ?: return emptyMap()
        val changed = LinkedHashMap<Favorite, Boolean>()
        if (!favorite.isPinned) {
            favoriteDataSource.getSortedFavorites(includeUserLocation = true)
                .filter { it.isPinned && it.id != favoriteId }
                .forEach { pinned ->
                    favoriteDataSource.update(pinned.copy(isPinned = false))
                    changed[pinned] = false
                }
        }
        favoriteDataSource.update(favorite.copy(isPinned = !favorite.isPinned))
        changed[favorite] = !favorite.isPinned
        return changed
    }

    /**
     * @return the deleted place, or null when there is none with this id
     */
    suspend fun deleteLocation(favoriteId: Long): Favorite? {
        val favorite = getFavoriteFromId(favoriteId) ?: return null
        favoriteRepository.delete(favorite)
        weathers.update { (version, weather) -> version + 1 to weather - favoriteId }
        return favorite
    }

    private suspend fun loadWeather(favorite: Favorite): MixCast? {
        val latitude = favorite.getLatitude() ?: return null
        val longitude = favorite.getLongitude() ?: return null
        return weatherRepository.getMixCastByCoordinates(latitude, longitude, favorite.city?.code).getOrNull()
    }

    private fun weatherOf(favorite: Favorite): Weather? = favorite.id?.let { weathers.value.second[it] }

    private fun setWeather(favorite: Favorite, mixCast: MixCast?, loading: Boolean) {
        val id = favorite.id ?: return
        weathers.update { (version, weather) -> version + 1 to weather + (id to Weather(mixCast, loading)) }
    }
}
