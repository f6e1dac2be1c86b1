package com.sysato.data.repository.ski

import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.data.service.skiareas.SkiAreasService
import com.sysato.data.uimodel.skiarea.SkiArea

/**
 * Ski areas near a location, limited as the remote config says (distance, minimum slope length,
 * open areas only, count per device type). Empty while ski areas are switched off.
 */
class SkiAreasRepository(
    private val skiAreasService: SkiAreasService,
    private val skiAreasConfigService: SkiAreasConfigService,
) {
    suspend fun getSkiAreasNearby(latitude: Double, longitude: Double, isTablet: Boolean): Result<List<SkiArea>> {
        val config = skiAreasConfigService.config
        if (!config.active) return Result.success(emptyList())
        return skiAreasService.getSkiAreasNearby(
            latitude = latitude,
            longitude = longitude,
            limit = if (isTablet) config.nearByMaxAreasTablet else config.nearByMaxAreasPhone,
            distance = config.nearByMaxDistKM,
            openedOnly = config.nearByOpenedOnly,
            minSlopeMeters = config.nearBySlopesMinLength,
        )
    }
}
