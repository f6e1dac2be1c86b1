package com.sysato.data.service.health

import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenDetails

/**
 * Pollen forecast of a location and the pollen type details.
 */
interface HealthService {
    suspend fun getHealthPollenwcomByLatitudeLongitude(
        latitude: Double,
        longitude: Double,
        includeOriginalResponse: Boolean = false,
    ): Result<Pollen>

    suspend fun getHealthPollenwcomDetails(): Result<List<PollenDetails>>
}
