package com.sysato.data.repository.pollen

import com.sysato.data.preferences.PollenPersistence
import com.sysato.data.service.health.HealthService
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pollen forecasts of a location and the pollen types the user follows.
 */
class PollenRepository(
    private val healthService: HealthService,
    private val pollenPersistence: PollenPersistence,
    private val dispatcherIO: CoroutineDispatcher,
) {
    /**
     * cityCode names the location for callers that log or cache by city; the forecast is looked up
     * by the coordinates.
     */
    suspend fun getPollenByCoordinates(latitude: Double, longitude: Double, cityCode: String?): Result<Pollen> =
        withContext(dispatcherIO) { healthService.getHealthPollenwcomByLatitudeLongitude(latitude, longitude) }

    suspend fun getPollenDetails(): Result<List<PollenDetails>> = healthService.getHealthPollenwcomDetails()

    var savedPollenTypes: Set<String>
        get() = pollenPersistence.savedPollenTypes
        set(value) {
            pollenPersistence.savedPollenTypes = value
        }
}
