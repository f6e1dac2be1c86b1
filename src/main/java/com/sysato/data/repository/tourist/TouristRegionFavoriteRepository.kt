package com.sysato.data.repository.tourist

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.tourist.TouristRegionSuggestion
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxMaybe

/**
 * Tourist regions stored among the favorites (type TYPE_TOURIST_REGION), identified by the
 * region's id at its origin (externalId).
 */
class TouristRegionFavoriteRepository(private val favoriteDataSource: FavoriteDataSource) {

    /**
     * Stores the suggested region, or updates the one with the same origin id.
     * Emits the favorite's row id; a failed save is an error.
     */
    fun persistRx(touristRegionSuggestion: TouristRegionSuggestion): Maybe<Long> =
        rxMaybe { persist(touristRegionSuggestion) }

    suspend fun persist(touristRegionSuggestion: TouristRegionSuggestion): Long {
        val existing = touristRegionSuggestion.originId?.let { getByExternalId(it) }
        val favorite = (existing ?: Favorite(favoriteType = FavoriteType.TYPE_TOURIST_REGION)).copy(
            externalId = touristRegionSuggestion.originId,
            slug = touristRegionSuggestion.slug,
            city = City(name = touristRegionSuggestion.name.orEmpty(), code = ""),
        )
        return favoriteDataSource.persist(favorite).getOrThrow()
    }

    suspend fun getByExternalId(externalId: String): Favorite? =
        favoriteDataSource.getLocationsByType(FavoriteType.TYPE_TOURIST_REGION)
            .firstOrNull { it.externalId == externalId }

    suspend fun deleteByExternalId(externalId: String) {
        favoriteDataSource.getLocationsByType(FavoriteType.TYPE_TOURIST_REGION)
            .filter { it.externalId == externalId }
            .forEach { favoriteDataSource.delete(it) }
    }
}
