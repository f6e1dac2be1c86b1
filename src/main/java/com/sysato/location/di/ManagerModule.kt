/*
 * Registers the location feature's objects in a Koin module, so callers get them by type and not
 * by calling their constructors. The manager and the settings manager are singletons. The two
 * permission classes are factories. The manager's dependencies, including the settings manager and
 * a fresh permission checker, are looked up when the instance is first created.
 */
package com.sysato.location.di

import android.content.Context
import com.sysato.data.repository.favorite.FavoriteRegionRepository
import com.sysato.location.manager.LocationManager
import com.sysato.location.manager.LocationManagerImpl
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.location.manager.LocationSettingsManager
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.repository.LocationRepository
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.tracking.talsano.TalsanoCore
import org.koin.dsl.bind
import org.koin.dsl.module

val managerModule = module {
    // The bind makes requests for LocationManager return this same single LocationManagerImpl, so
    // both types share one state.
    single<LocationManagerImpl> {
        LocationManagerImpl(
            context = get<Context>(),
            preferences = get<LocationPreferences>(),
            locationRepository = get<LocationRepository>(),
            locationPermissionChecker = get<LocationPermissionChecker>(),
            favoriteRepository = get<FavoriteRegionRepository>(),
            deviceLocationService = get<DeviceLocationService>(),
            locationSettingsManager = get<LocationSettingsManager>(),
        )
    } bind LocationManager::class

    single<LocationSettingsManager> {
        LocationSettingsManager(
            context = get<Context>(),
            ioDispatcher =
                getDispatcherIO(),
            coroutineScope = getGlobalScope(),
        )
    }

    // As a factory, each get builds a new checker, with no state carried between users.
    factory<LocationPermissionChecker> {
        LocationPermissionChecker(
            context = get<Context>(),
            locationPreferences = get<LocationPreferences>(),
        )
    }

    // Each requester gets its own newly built checker from the factory above.
    factory<LocationPermissionRequester> {
        LocationPermissionRequester(
            locationPermissionChecker = get<LocationPermissionChecker>(),
            locationPreferences = get<LocationPreferences>(),
            talsanoCore = get<TalsanoCore>(),
        )
    }
}
