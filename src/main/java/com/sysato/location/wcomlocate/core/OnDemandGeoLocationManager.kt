package com.sysato.location.wcomlocate.core

import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import timber.log.Timber

class OnDemandGeoLocationManager(
    private val locationService: GeoLocationService,
    private val fetcher: LocationFetcher,
    private val dispatcher: LocationDispatcher,
    private val featureToggleService: FeatureToggleService
) {

    /**
     * Returns early when inactive, so neither toggle is read. Otherwise fetch and dispatch are
     * gated by separate toggles.
     */
    suspend fun launchOnDemandLocationProcess() {
        if (!locationService.isActive()) {
            Timber.d("GEODATA is not active")
            return
        }

        if (featureToggleService.getState(FeatureToggle.GEODATA_ON_DEMAND_FETCH)) {
            fetcher.fetchLocation()
        } else {
            Timber.d("GEODATA fetching disabled")
        }

        // Dispatch does not depend on the fetch toggle, so locations stored earlier are still sent
        // when fetching is off.
        if (featureToggleService.getState(FeatureToggle.GEODATA_ON_DEMAND_DISPATCH)) {
            dispatcher.dispatchLocations()
        } else {
            Timber.d("GEODATA runtime dispatch is disabled")
        }
    }
}
