package com.sysato.data.repository.tourist

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.tourist.TouristRegionSuggestion
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/**
 * Tourist regions the user keeps as favorites; a region is found again by its origin id, which is
 * stored as the favorite's external id.
 */
class TouristRegionFavoriteRepository(
    private val favoriteDataSource: FavoriteDataSource,
) {
    /**
     * Stores the region as a favorite and emits its row id.
     */
    fun persistRx(touristRegionSuggestion: TouristRegionSuggestion): Single<Long> = rxSingle {
        favoriteDataSource.persist(
            Favorite(
                favoriteType = FavoriteType.TYPE_TOURIST_REGION,
                city = City(name = touristRegionSuggestion.name.orEmpty(), code = ""),
                slug = touristRegionSuggestion.slug,
                externalId = touristRegionSuggestion.originId,
            )
        ).getOrThrow()
    }

    suspend fun deleteByExternalId(externalId: String) = favoriteDataSource.deleteByExternalId(externalId)
}
