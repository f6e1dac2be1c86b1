/*
 * Declares a pollen feature's settings intent and the suspend lookups that find, list or convert
 * favorites into pollen locations, each with a nullable result.
 */
package com.sysato.androidclient.content.pollen.interfaces

import android.content.Intent
import com.sysato.data.uimodel.Favorite
import com.sysato.data.database.common.PollenLocation

interface PollenFeature {
    val settingsIntent: Intent

    suspend fun findFirstLocationFor(regionId: String): PollenLocation?

    suspend fun getPollenLocations(): List<PollenLocation>?
    suspend fun getAsPollenLocation(favorite: Favorite): PollenLocation?
}
