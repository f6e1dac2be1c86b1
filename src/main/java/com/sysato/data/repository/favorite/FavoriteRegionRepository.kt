/*
 * Looks up warning-region ids for coordinates through WarningService and writes them into stored
 * favorites. updateWarningRegions compares a remote-config value with the one kept in preferences,
 * and when they differ it refreshes every favorite concurrently before saving the new value.
 * updateFavoriteRegions fetches and logs the region for a single favorite found by city code.
 */
package com.sysato.data.repository.favorite

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.preferences.WarningRegionPreferences
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.warnings.WarningService
import com.sysato.data.uimodel.Favorite
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FavoriteRegionRepository(
    private val warningService: WarningService,
    private val favoriteDataSource: FavoriteDataSource,
    private val warningRegionPreferences: WarningRegionPreferences,
    private val appSettingsConfigService: AppSettingsConfigService,
    private val dispatcherIO: CoroutineDispatcher
) {
    suspend fun updateFavoriteRegions(
        cityCode: String,
        isUserLocation: Boolean
    ): Favorite? = withContext(dispatcherIO + SupervisorJob()) {
        val favoriteData = favoriteDataSource.getFavoriteByCityCode(
            cityCode,
            isUserLocation
        ) ?: run {
            Timber.v("Could not update warning&pollen regions for favorite (not critical)").run { return@withContext null }
        }
        val coordinates = favoriteData.coordinates ?: run {
            Timber.v("Could not update warning&pollen regions for favorite (not critical)").run { return@withContext null }
        }

        // use lat/lng coordinates for the warning region
        val regions = awaitAll(
            async { fetchWarningRegion(coordinates.latitude, coordinates.longitude) },
        )
        // regions holds a single Result, so last() is that lookup. getOrNull turns a failed lookup
        // into null, which is only logged.
        val warningRegionId = regions.last().getOrNull()

        Timber.d("Fetched Warning Region ID: $warningRegionId")
        null
    }

    suspend fun updateWarningRegions() {
        val warnRegionsUpdated = appSettingsConfigService.getConfig().warnRegionsUpdated
        // The preference is written only after every favorite has been attempted. Lookup or
        // persist failures are swallowed per favorite, so they do not block the save. An exception
        // that escapes the refresh skips the save, and the next call retries.
        if (warningRegionPreferences.lastWarningRegionUpdate != warnRegionsUpdated) {
            updateAllFavoriteWarningRegions()
            warningRegionPreferences.lastWarningRegionUpdate = warnRegionsUpdated
        }
    }

    /**
     * Launches one child per favorite and joins them all. Inside coroutineScope, a child that
     * throws cancels its siblings.
     */
    private suspend fun updateAllFavoriteWarningRegions() = coroutineScope {
        val favoriteList = favoriteDataSource.getSortedFavorites()
        favoriteList.map {
            launch {
                updateFavoriteWarningRegion(it)
            }
        }.joinAll()
    }

    /**
     * Favorites with no coordinates, or whose lookup fails, are left untouched.
     */
    internal suspend fun updateFavoriteWarningRegion(favorite: Favorite) {
        val coordinates = favorite.coordinates ?: return
        val warningRegionId =
            fetchWarningRegion(coordinates.latitude, coordinates.longitude).getOrNull()
                ?: return

        val updatedFavorite = favorite.copy(warnRegionId = warningRegionId)
        favoriteDataSource.persist(updatedFavorite).onFailure {
            Timber.w(it, "Could not update favorite warning region")
        }
    }

    suspend fun fetchWarningRegion(latitude: Double, longitude: Double): Result<String> =
        warningService.getWarnRegionId(latitude, longitude)
}
