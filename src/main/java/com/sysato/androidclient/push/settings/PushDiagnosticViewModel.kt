package com.sysato.androidclient.push.settings

import androidx.lifecycle.ViewModel
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.administrativeArea1
import java.util.Locale

/**
 * The location values of the push tags, as the tags take them from the first favorite.
 */
class PushDiagnosticViewModel(
    private val favoriteDataSource: FavoriteDataSource,
) : ViewModel() {

    suspend fun getCountryCodeFromFirstFavorite(): String? =
        favoriteDataSource.getSortedFavorites().firstOrNull()?.country?.code?.uppercase(Locale.getDefault())

    /** Null when the first favorite has no administrative area. */
    suspend fun getAdm2IfAvailable(): String? =
        favoriteDataSource.getSortedFavorites().firstOrNull()?.administrativeArea1
            ?.takeIf { it.isNotEmpty() }
            ?.uppercase(Locale.getDefault())
}
