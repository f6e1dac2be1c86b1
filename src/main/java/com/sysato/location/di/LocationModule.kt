/*
 * Combines the other location modules and registers singletons for the device location service,
 * geocoder and repository, each built from resolved dependencies.
 */
package com.sysato.location.di

import android.content.Context
import android.location.LocationManager
import com.sysato.location.geocoder.LocationGeocoder
import com.sysato.location.repository.LocationRepository
import com.sysato.location.service.DeviceLocationService
import com.sysato.location.service.GoogleFusedLocationService
import com.sysato.shared.di.getDispatcherIO
import org.koin.dsl.module

val locationModule = module {
    // Bindings from these included modules can be resolved by the get() calls in this module.
    includes(wComLocateModule, managerModule, legacyModule, consentModule)
    // Bound to the DeviceLocationService type; the LocationManager comes from the Context's system
    // service lookup.
    single<DeviceLocationService> { GoogleFusedLocationService(
        clientProvider = GoogleFusedLocationService.ClientProvider(get()),
        locationManager = get<Context>().getSystemService(Context.LOCATION_SERVICE) as LocationManager,
        locationPermissionChecker = get()
    ) }

    single { LocationGeocoder(
        context = get(),
        tracking = get(),
        generalPreferences = get(),
        dispatcher = getDispatcherIO()
    ) }

    // Koin singles are created on first request, so a missing binding for any get() here fails
    // only then.
    single { LocationRepository(
        deviceLocationService = get(),
        favoriteRegionRepository = get(),
        locationApiService = get(),
        dataSource = get(),
        locationGeocoder = get(),
        locationPermissionChecker = get(),
        featureToggleService = get(),
        dispatcherIO = getDispatcherIO()
    ) }
}
