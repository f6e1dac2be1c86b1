package com.sysato.wcomlocate.core

import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.wcomlocate.core.fetch.LocationFetcher
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class OnDemandGeoLocationManager @Inject constructor(
    private val geoLocationService: GeoLocationService,
    private val locationFetcher: LocationFetcher,
    private val locationDispatcher: LocationDispatcher,
    private val featureToggleService: FeatureToggleService
) {

    /**
     * Returns early when inactive, so neither toggle is read. Otherwise fetch and dispatch are
     * gated by separate toggles.
     */
    suspend fun launchOnDemandLocationProcess() {
        if (!geoLocationService.isActive()) {
            Timber.d("GEODATA is not active")
            return
        }

        if (featureToggleService.getState(FeatureToggle.GEODATA_ON_DEMAND_FETCH)) {
            locationFetcher.fetchLocation()
        } else {
            Timber.d("GEODATA fetching disabled")
        }

        // Dispatch does not depend on the fetch toggle, so locations stored earlier are still sent
        // when fetching is off.
        if (featureToggleService.getState(FeatureToggle.GEODATA_ON_DEMAND_DISPATCH)) {
            locationDispatcher.dispatchLocations()
        } else {
            Timber.d("GEODATA runtime dispatch is disabled")
        }
    }
}
