/*
 * Declares a one-shot suspend location lookup that may return null, and a Flow of updates driven
 * by a LocationConfig.
 */
package com.sysato.location.service

import android.location.Location
import com.sysato.location.config.LocationConfig
import kotlinx.coroutines.flow.Flow

interface LocationService {
    suspend fun getLocation(): Location?
    fun requestLocationUpdates(config: LocationConfig): Flow<Location>
}
