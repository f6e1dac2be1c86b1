/*
 * Supplies Dagger bindings that expose the location dispatcher and fetcher only through their
 * interfaces, each built from injected dependencies. Both receive a LocationSink, named dataSource
 * in one provider and locationDb in the other.
 */
package com.sysato.wcomlocate.di

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentUtils
import com.sysato.data.api.geolocation.GeoLocationApi
import com.sysato.location.repository.LocationRepository
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.wcomlocate.core.LocationSink
import com.sysato.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.wcomlocate.core.dispatch.LocationDispatcherImpl
import com.sysato.wcomlocate.core.fetch.LocationFetcher
import com.sysato.wcomlocate.core.fetch.LocationFetcherImpl
import com.sysato.wcomlocate.prefs.WcomlocateConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class GeoLocationModule {

    /**
     * Singleton scope makes the component build this once and reuse it for every injection.
     */
    @Provides
    @Singleton
    fun provideLocationDispatcher(
        config: WcomlocateConfig,
        dataSource: LocationSink,
        privacySettings: PrivacySettings,
        geoLocationApi: GeoLocationApi,
    ): LocationDispatcher {
        // Callers see only LocationDispatcher, so the implementation can change without touching
        // them.
        return LocationDispatcherImpl(config, dataSource, privacySettings, geoLocationApi)
    }

    @Provides
    @Singleton
    fun provideLocationFetcher(
        context: Context,
        locationDb: LocationSink,
        locationRepository: LocationRepository,
        consentUtils: CompliantConsentUtils,
    ): LocationFetcher {
        // Constructor arguments are positional, so any reordering here must match the
        // LocationFetcherImpl constructor.
        return LocationFetcherImpl(
            context,
            locationDb,
            locationRepository,
            consentUtils,
        )
    }
}
