/*
 * Forwards each location permission action collected from a flow to the onboarding view model's
 * onGeoLocationPermissionChanged, unchanged and in the order received. It keeps no state of its
 * own.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.permission.LocationPermissionAction

import kotlinx.coroutines.flow.FlowCollector

internal class ForecastScreenPermissionCollector(
    private val newOnboardingViewModel: NewOnboardingViewModel,
) : FlowCollector<LocationPermissionAction> {
    override suspend fun emit(value: LocationPermissionAction) {
        newOnboardingViewModel.onGeoLocationPermissionChanged(value)
    }
}
