/*
 * Supplies the analytics objects to the app graph. TalsanoCore and AdexTracking are built here
 * from their injected collaborators and are then among the inputs to the one TrackingImpl. That
 * TrackingImpl is handed out under three interfaces, so code asking for AppSessionTracking,
 * TrackingEnabler or TrackingInterface gets the same object. Dagger works out the order of
 * construction from the parameter lists; no provider here calls another directly.
 */
package com.sysato.androidclient.di.modules

import android.content.Context

import com.sysato.androidclient.features.ProductFeatures
import com.sysato.androidclient.tracking.TrackingImpl
import com.sysato.anonymous.AnonymousTracking
import com.sysato.anonymous.CMPAnonymousTracking
import com.sysato.data.api.adex.AdexTrackingService
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.di.GlobalScope
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.location.settings.LocationSettings
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.service.remoteconfig.SmartlookRemoteConfig
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.TrackingEnabler
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.adex.AdexTracking
import com.sysato.tracking.firebase.AnalyticsTracking
import com.sysato.tracking.moengage.MoengageTracking
import com.sysato.tracking.push.PushwooshTracking
import com.sysato.tracking.session.AppSessionTracking
import com.sysato.tracking.smartlook.SmartlookTracking
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.tracking.TrackingPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
class AnalyticsModule {

    @Singleton
    @Provides
    fun provideTalsanoCore(
        context: Context,
        appLocaleManager: AppLocaleManager,
        analyticsPreferences: AnalyticsPreferences,
        featureToggleService: FeatureToggleService,
        @GlobalScope globalScope: CoroutineScope,
        @DispatcherMain dispatcherMain: CoroutineDispatcher,
    ): TalsanoCore {
        return TalsanoCore(
            context,
            appLocaleManager,
            analyticsPreferences,
            featureToggleService,
            globalScope,
            dispatcherMain
        )
    }

    @Singleton
    @Provides
    fun provideTrackingImpl(
        context: Context,
        productFeatures: ProductFeatures,
        locationSettings: LocationSettings,
        trackingPreferences: TrackingPreferences,
        anonymousTracking: AnonymousTracking,
        cmpAnonymousTracking: CMPAnonymousTracking,
        adexTracking: AdexTracking,
        smartlookTracking: SmartlookTracking,
        pushwooshTracking: PushwooshTracking,
        appLocaleManager: AppLocaleManager,
        talsanoCore: TalsanoCore,
        analyticsPreferences: AnalyticsPreferences,
        analyticsTracking: AnalyticsTracking,
        moengageTracking: MoengageTracking,
        privacySettings: PrivacySettings,
    ): TrackingImpl {
        // Only the adFree property of ProductFeatures is passed, and it is read once, when this
        // singleton is first built; TrackingImpl keeps whatever that read returned, not
        // ProductFeatures itself.
        return TrackingImpl(
            context,
            productFeatures.adFree,
            locationSettings,
            trackingPreferences,
            anonymousTracking,
            cmpAnonymousTracking,
            adexTracking,
            smartlookTracking,
            pushwooshTracking,
            appLocaleManager,
            talsanoCore,
            analyticsPreferences,
            analyticsTracking,
            moengageTracking,
            privacySettings
        )
    }

    @Provides
    @Singleton
    fun provideAdexTracking(
        context: Context,
        adexTrackingService: AdexTrackingService,
        tcStringManager: ConsentTcStringManager,
        advertisementId: AdvertisementId,
        @DispatcherIO ioDispatcher: CoroutineDispatcher
    ): AdexTracking {
        // The arguments do not follow this method's parameter order: advertisementId comes before
        // tcStringManager to match AdexTracking's constructor, so when editing, follow the
        // constructor and not the parameter list.
        return AdexTracking(context, adexTrackingService, advertisementId, tcStringManager, ioDispatcher)
    }

    /**
     * Returns the TrackingImpl singleton itself, not a wrapper, so AppSessionTracking,
     * TrackingEnabler and TrackingInterface all resolve to one instance and share its state.
     */
    @Provides
    @Singleton
    fun provideAppSessionTracking(impl: TrackingImpl): AppSessionTracking {
        return impl
    }

    @Provides
    @Singleton
    fun provideSmartlookConfig(appSettingsConfigService: AppSettingsConfigService): SmartlookRemoteConfig {
        return appSettingsConfigService
    }

    @Provides
    @Singleton
    fun provideTrackingEnabler(impl: TrackingImpl): TrackingEnabler {
        return impl
    }

    /**
     * A third view of the same TrackingImpl, so tracking calls made through TrackingInterface act
     * on the state that TrackingEnabler changes.
     */
    @Provides
    @Singleton
    fun provideTrackingInterface(impl: TrackingImpl): TrackingInterface {
        return impl
    }
}
