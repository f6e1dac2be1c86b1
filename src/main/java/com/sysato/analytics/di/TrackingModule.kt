/*
 * Registers tracking and analytics components in a Koin module so the app's dependency graph can
 * build them. Each entry is a single definition, so one instance is shared per Koin container and
 * is built when it is first requested, with its constructor arguments resolved by type through
 * get(). Entries with bind can also be requested by the named interface, while the rest resolve
 * only by their own class. Because resolution happens on request, the order of entries does not
 * matter, and a type with no definition fails only when something that needs it is first built.
 */
package com.sysato.analytics.di

import android.content.Context
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.TrackingManagerImpl
import com.sysato.analytics.tracking.anonymous.CMPAnonymousTracking
import com.sysato.analytics.tracking.anonymous.util.AnonymousTrackingParamsBuilder
import com.sysato.analytics.tracking.media.MediaEventTracking
import com.sysato.data.api.adex.AdexTrackingService
import com.sysato.data.service.remoteconfig.abtesturvicate.ABTestTalsanoConfigService
import com.sysato.data.service.remoteconfig.services.adjust.AdjustConfigService
import com.sysato.data.service.remoteconfig.services.talsano.TalsanoWorkspaceConfigService
import com.sysato.privacy.manager.ConsentResurfaceManager
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.shared.build.BuildConfigProvider
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getDispatcherMain
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.location.settings.LocationSettings
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.LocalViewTracking
import com.sysato.tracking.adex.AdexTracking
import com.sysato.tracking.adjust.AdjustTracking
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.consents.TalsanoConsent
import com.sysato.tracking.firebase.AnalyticsTracking
import com.sysato.tracking.firebase.AnalyticsTrackingImpl
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.moengage.MoengageTracking
import com.sysato.tracking.moengage.MoengageTrackingImpl
import com.sysato.tracking.push.PushwooshTracking
import com.sysato.tracking.push.PushwooshTrackingImpl
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.tracking.TrackingPreferences
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module is only a value, so its definitions take effect once it is loaded into a Koin
 * container.
 */
val trackingModule = module {

    // A request for either PushwooshTracking or PushwooshTrackingImpl returns this one instance.
    single {
        PushwooshTrackingImpl(
            context = get()
        )
    } bind PushwooshTracking::class

    // featureToggleService and moEngageConsent have no definition in this module, so another
    // loaded module must provide them.
    single {
        MoengageTrackingImpl(
            context = get(),
            featureToggleService = get(),
            moEngageConsent = get(),
        )
    } bind MoengageTracking::class

    // With no bind, this instance resolves only as TalsanoCore itself. It is given the global
    // scope and the main dispatcher, so work it launches is not cancelled along with any screen.
    single {
        TalsanoCore(
            consent = get(),
            context = get(),
            appLocaleManager = get(),
            abTestTalsanoConfigService = get(),
            analytics = get(),
            privacySettings = get(),
            coroutineScope = getGlobalScope(),
            coroutineDispatcher = getDispatcherMain(),
            talsanoWorkspaceConfigService = get(),
        )
    }

    // Bound like the Pushwoosh entry, so AnalyticsTracking and AnalyticsTrackingImpl requests
    // share one instance.
    single {
        AnalyticsTrackingImpl(
            context = get()
        )
    } bind AnalyticsTracking::class

    // Several arguments come from entries declared further down, such as MediaEventTracking and
    // AdexTracking, which still resolve because nothing is built until first request. It is given
    // the IO dispatcher, unlike TalsanoCore's main one.
    single {
        TrackingManagerImpl(
            cmpAnonymousTracking = get(),
            firebaseTracking = get(),
            adexTracking = get(),
            talsanoCore = get(),
            pushwooshTracking = get(),
            localViewTracking = get(),
            mediaEventTracking = get(),
            firebaseConsent = get(),
            ioDispatcher = getDispatcherIO(),
        )
    } bind TrackingManager::class

    // Without bind, callers must request the MediaEventTracking class itself.
    single {
        MediaEventTracking(
            analyticsPrefs = get()
        )
    }

    // This entry also takes the IO dispatcher, so its context matches TrackingManagerImpl's rather
    // than TalsanoCore's.
    single {
        AdexTracking(
            context = get(),
            adexTrackingService = get(),
            advertisementId = get(),
            consentTcStringManager = get(),
            coroutineDispatcher = getDispatcherIO(),
        )
    }

    single {
        AdjustTracking(
            context = get(),
            trackingPreferences = get(),
            adjustConfigService = get(),
        )
    }

    // Resolves the same TrackingPreferences type as AdjustTracking and FirebaseAnalyticsManager.
    single {
        LocalViewTracking(
            trackingPreferences = get()
        )
    }

    // All eight arguments come from get(), and no scope or dispatcher is passed in.
    single {
        FirebaseAnalyticsManager(
            context = get(),
            locationSettings = get(),
            trackingPreferences = get(),
            appLocaleManager = get(),
            analyticsPreferences = get(),
            analyticsTracking = get(),
            privacySettings = get(),
            consentResurfaceManager = get(),
        )
    }

    // Needs only a BuildConfigProvider from the graph.
    single {
        AnonymousTrackingParamsBuilder(
            buildConfigProvider = get()
        )
    }
}
