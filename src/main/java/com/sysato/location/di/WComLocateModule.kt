/*
 * Registers with Koin the object graph for on-device location: a Room-backed store, its config,
 * and the services that check permission and consent, then fetch and dispatch locations. Data
 * flows from the DAO through WcomLocationEntryDataSource into WcomLocationRepository, which the
 * fetcher, the dispatcher and Wcomlocate each receive. Every entry is a singleton except the
 * repository, which is a factory. Koin resolves lazily, so declaration order here does not matter,
 * but each type fetched with get must be registered in some loaded module.
 */
package com.sysato.location.di

import android.content.Context
import androidx.room.Room
import com.sysato.data.api.geolocation.GeoLocationApi
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService
import com.sysato.data.util.PrecisionManager
import com.sysato.location.database.WcomLocateDataBase
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao
import com.sysato.location.datasource.WcomLocationEntryDataSource
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.privacy.WcomLocateConsent
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.WcomLocationRepository
import com.sysato.location.wcomlocate.core.GeoLocationService
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcherImpl
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher
import com.sysato.location.wcomlocate.core.fetch.LocationFetcherImpl
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.koin.dsl.bind
import org.koin.dsl.module

val wComLocateModule =
    module {
        // Only the DAO is registered; the database instance itself is held only by this
        // singleton's closure and is built once.
        single<WcomLocationEntryDao> {
            // The destructive fallback means a schema version change without a matching migration
            // wipes all stored location entries instead of crashing.
            Room.databaseBuilder(get<Context>(), WcomLocateDataBase::class.java, "Wcomlocate.db")
                .fallbackToDestructiveMigration()
                .build()
                .locationEntryDao()
        }

        // Wraps the DAO with the IO dispatcher so database calls run off the main thread.
        single {
            WcomLocationEntryDataSource(
                locationEntryDao = get<WcomLocationEntryDao>(),
                dispatcherIO = getDispatcherIO(),
            )
        }

        single {
            WcomlocateConfig(
                get<Context>(),
                get<GeoConfigService>(),
                get<PrecisionManager>(),
                get<AdvertisementId>(),
                get<PrivacySettings>(),
            )
        }

        single {
            GeoLocationService(
                locationConfig = get<WcomlocateConfig>(),
                permissionChecker = get<LocationPermissionChecker>(),
                consentChecker = get<WcomLocateConsent>(),
            )
        }

        // Depends on the LocationFetcher and LocationDispatcher interfaces, which resolve only
        // because of the bind clauses below.
        single {
            OnDemandGeoLocationManager(
                locationService = get<GeoLocationService>(),
                fetcher = get<LocationFetcher>(),
                dispatcher = get<LocationDispatcher>(),
                featureToggleService = get<FeatureToggleService>(),
            )
        }

        single {
            Wcomlocate(
                context = get<Context>(),
                locationConfig = get<WcomlocateConfig>(),
                wComLocationRepository = get<WcomLocationRepository>(),
                geolocationConfig = get<GeoConfigService>(),
                permissionChecker = get<LocationPermissionChecker>(),
            )
        }

        // As a factory, each resolution creates a new repository, but all of them share the
        // singleton data source and config. Singletons keep the instance made at their first
        // resolution.
        factory<WcomLocationRepository> {
            WcomLocationRepository(
                context = get<Context>(),
                locationConfig = get<WcomlocateConfig>(),
                dataSource = get<WcomLocationEntryDataSource>(),
            )
        }

        // The bind lets lookups by LocationDispatcher return this same singleton.
        single {
            LocationDispatcherImpl(
                locationConfig = get<WcomlocateConfig>(),
                locationRepository = get<WcomLocationRepository>(),
                privacySettings = get<PrivacySettings>(),
                geoLocationApi = get<GeoLocationApi>(),
            )
        } bind LocationDispatcher::class

        // Takes both repository types: the local WcomLocationRepository and LocationRepository
        // from another module.
        single {
            LocationFetcherImpl(
                locationRepository = get<WcomLocationRepository>(),
                locationRepo = get<LocationRepository>(),
                consentTcStringManager = get<ConsentTcStringManager>(),
            )
        } bind LocationFetcher::class
    }
