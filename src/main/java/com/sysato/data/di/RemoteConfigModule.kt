/*
 * Registers the remote-config services with Koin. RemoteConfigProvider is held as a single
 * instance, and each config service is a factory that builds a fresh object on every injection.
 * Each factory resolves its constructor arguments through get(), so this module must be loaded
 * into Koin before any of these services is injected.
 */
package com.sysato.data.di

import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.data.service.remoteconfig.abtestbackend.ABTestBackendConfigService
import com.sysato.data.service.remoteconfig.abtestnewonboarding.ABTestNewOnboardingConfigService
import com.sysato.data.service.remoteconfig.abtesturvicate.ABTestTalsanoConfigService
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService
import com.sysato.data.service.remoteconfig.inappmessage.InAppMessageConfigService
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.data.service.remoteconfig.preroll.PreRollConfigService
import com.sysato.data.service.remoteconfig.pur.PURRemoteConfigService
import com.sysato.data.service.remoteconfig.rating.RatingConfigService
import com.sysato.data.service.remoteconfig.services.adjust.AdjustConfigService
import com.sysato.data.service.remoteconfig.services.amazon.AmazonConfigService
import com.sysato.data.service.remoteconfig.services.prebidaccount.PrebidAccountConfigService
import com.sysato.data.service.remoteconfig.services.prebidstatus.PrebidStatusUrlConfigService
import com.sysato.data.service.remoteconfig.services.prebidurl.PrebidUrlConfigService
import com.sysato.data.service.remoteconfig.services.talsano.TalsanoWorkspaceConfigService
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.shared.di.getDispatcherMain

import org.koin.dsl.module

val remoteConfigModule = module {

    // single creates this instance lazily on first request and keeps it for the life of the Koin
    // application, so every consumer gets the same object.
    single { RemoteConfigProvider() }

    // factory builds a new service each time it is injected, so instances are not shared between
    // injection points; the same holds for every factory below.
    factory { AppSettingsConfigService(get()) }

    factory { SkiAreasConfigService(get()) }

    factory { GeoConfigService(get()) }

    factory { RatingConfigService(get()) }

    factory { PreRollConfigService(get()) }

    factory { InAppMessageConfigService(get()) }

    factory { PURRemoteConfigService(get()) }

    factory { ABTestTalsanoConfigService(get()) }

    factory { ABTestBackendConfigService(get()) }

    factory { AdjustConfigService(get()) }

    factory { AmazonConfigService(get()) }

    factory { PrebidAccountConfigService(get()) }

    factory { PrebidUrlConfigService(get()) }

    factory { PrebidStatusUrlConfigService(get()) }

    factory { TalsanoWorkspaceConfigService(get()) }

    factory { ABTestNewOnboardingConfigService(get()) }

    // This is the only registration with two arguments, and getDispatcherMain() runs again
    // whenever a new instance is built.
    factory { MetaUrlConfigService(getDispatcherMain(), get()) }
}
