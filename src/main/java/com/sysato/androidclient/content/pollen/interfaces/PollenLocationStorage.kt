/*
 * Suspend reads of possible pollen locations: the user's own, which may be null, and all stored
 * ones.
 */
package com.sysato.androidclient.content.pollen.interfaces

import com.sysato.data.database.common.PossiblePollenLocation

interface PollenLocationStorage {
    suspend fun getUserLocationPollen(): PossiblePollenLocation?
    suspend fun getAll(): List<PossiblePollenLocation>
}
