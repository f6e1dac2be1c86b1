package com.sysato.androidclient.app

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.NumberOfFavorites
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Keeps the number of favourite locations in the preferences and in the user properties of the
 * tracking tools.
 */
class FavoriteCountManager(
    private val favoriteDataSource: FavoriteDataSource,
    private val generalPreferences: GeneralPreferences,
    private val talsanoCore: TalsanoCore,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val dispatcherIO: CoroutineDispatcher,
) {

    /**
     * Suspends for as long as the count is observed.
     */
    suspend fun initialize() {
        withContext(dispatcherIO) {
            // The database reports every change of the table; only a changed count is written.
            favoriteDataSource.favoriteCountUpdates.distinctUntilChanged().collect { count ->
                generalPreferences.setFavoriteCount(count)
                talsanoCore.updateUserTrait(TalsanoUserProperty.FavoritesCount(count.toString()))
                firebaseAnalyticsManager.setUserProperty(NumberOfFavorites(count))
            }
        }
    }
}
