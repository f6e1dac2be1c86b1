/*
 * Gives pollen screens their locations by reading the favorites data source. getAll returns the
 * favorites stored with the location type, and getUserLocationPollen returns the user's own
 * location.
 */
package com.sysato.androidclient.content.pollen.impl

import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.database.common.PossiblePollenLocation
import javax.inject.Inject

class PollenLocationStorageImpl @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource
) : PollenLocationStorage {

    override suspend fun getAll(): List<PossiblePollenLocation> {
        return favoriteDataSource.getLocationsByType(type = FavoriteType.TYPE_LOCATION)
    }

    /**
     * May return null, so callers must handle a missing user location.
     */
    override suspend fun getUserLocationPollen(): PossiblePollenLocation? {
        return favoriteDataSource.getUserLocation()
    }
}
