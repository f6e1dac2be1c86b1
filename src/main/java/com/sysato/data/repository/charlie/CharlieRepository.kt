/*
 * Posts the user's location and consent string to the Charlie service on the IO dispatcher and
 * reports the outcome as a Result. The single method checks its gates first and only then
 * assembles a CharlieLocation from the favorite, the install id and the advertisement id.
 */
package com.sysato.data.repository.charlie

import com.sysato.data.service.charlie.CharlieService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.charlie.CharlieLocation
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.util.NetworkRequestSource
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository for posting user location to Charlie service.
 *
 * This repository handles location posting logic including:
 * - Feature toggle validation (LOG_LOCATION)
 * - User location activity check
 * - TC string presence check
 * - Location data aggregation from Favorite and related services
 */
internal class CharlieRepository(
    private val charlieService: CharlieService,
    private val featureToggleService: FeatureToggleService,
    private val privacySettings: PrivacySettings,
    private val advertisementId: AdvertisementId,
    private val dispatcherIO: CoroutineDispatcher
) {
    /**
     * Callers must check the returned Result, because a failure here means the post was skipped,
     * not that the request failed.
     */
    suspend fun postLocationToCharlie(
        favorite: Favorite?,
        tcString: String?,
        isUserLocationActive: Boolean,
        networkRequestSource: NetworkRequestSource
    ): Result<Unit> = withContext(dispatcherIO) {
        val isFeatureToggleEnabled = featureToggleService.getState(FeatureToggle.LOG_LOCATION)

        // The post goes ahead only when the toggle is on, location is active and a TC string
        // exists, and the same failure is returned whichever check fails.
        if (!isFeatureToggleEnabled || !isUserLocationActive || tcString == null) {
            return@withContext Result.failure(
                Exception("Feature toggle is disabled or user location is inactive")
            )
        }

        // A null favorite still posts, with name, lat, lon and code left null.
        val charlieData = CharlieLocation(
            name = favorite?.city?.name,
            lat = favorite?.getLatitude(),
            lon = favorite?.getLongitude(),
            id = privacySettings.getUserInstallId(),
            adId = advertisementId.value,
            consent = tcString,
            code = favorite?.getCityCode()
        )

        // Exceptions thrown here are not caught, so they reach the caller instead of becoming
        // Result.failure.
        charlieService.charlieAddLocation(charlieData, networkRequestSource)

        Result.success(Unit)
    }
}
