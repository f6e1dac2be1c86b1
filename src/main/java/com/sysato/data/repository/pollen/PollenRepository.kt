package com.sysato.data.repository.pollen

import com.sysato.data.service.health.HealthService
import com.sysato.data.uimodel.pollen.Pollen
import timber.log.Timber

/**
 * Pollen forecasts from the API (health/pollenwcom).
 */
class PollenRepository(
    private val healthService: HealthService,
) {

    /**
     * The pollen forecast at the coordinates; [cityCode] names the place in the log.
     */
    suspend fun getPollenByCoordinates(latitude: Double, longitude: Double, cityCode: String?): Result<Pollen> =
        healthService.getHealthPollenwcomByLatitudeLongitude(latitude, longitude)
            .onFailure { Timber.w(it, "Pollen of %s (%f, %f) not loaded", cityCode, latitude, longitude) }
}
