package com.sysato.data.service.skiareas

import com.sysato.data.uimodel.skiarea.SkiArea
import java.math.BigDecimal

/**
 * Ski areas near a geolocation.
 */
interface SkiAreasService {
    suspend fun getSkiAreasNearby(
        latitude: Double,
        longitude: Double,
        limit: BigDecimal,
        distance: BigDecimal,
        openedOnly: Boolean,
        minSlopeMeters: BigDecimal?,
    ): Result<List<SkiArea>>
}
