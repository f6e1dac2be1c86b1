/*
 * Dagger module that builds the ad stack as singletons: one AdvertisementSDK backed by
 * AdvertisementSdkGoogle, an AdController that wraps that SDK together with AdFreeController, and
 * an InterstitialAdManager built on that controller. The providers form a chain, because the
 * controller's provider takes the SDK and the interstitial provider takes the controller. Dagger
 * therefore creates them in that order, and every layer shares the same SDK instance.
 */
package com.sysato.androidclient.di.module

import android.content.Context
import com.sysato.androidclient.adfree.AdFreeController
import com.sysato.androidclient.ads.AdConfigManager
import com.sysato.androidclient.ads.AdController
import com.sysato.androidclient.ads.AdManagerGoogle
import com.sysato.androidclient.ads.AdvertisementSDK
import com.sysato.androidclient.ads.InterstitialAdManagerGoogle
import com.sysato.androidclient.ads.bidders.BiddersManager
import com.sysato.androidclient.ads.google.AdvertisementSdkGoogle
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.androidclient.config.preroll.PreRollConfigService
import com.sysato.androidclient.di.modules.BaseAdModule
import com.sysato.androidclient.global.identity.AdvertisementId
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.androidclient.tracking.TrackingPreferences
import com.sysato.androidclient.utils.GeneralPreferences
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.TrackingInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdModule : BaseAdModule() {

    /**
     * Passes every collaborator to AdvertisementSdkGoogle by named argument, and preRollService
     * goes in as preRollConfigService. Consumers depend only on the AdvertisementSDK interface, so
     * changing the implementation touches only this method.
     */
    @Provides
    @Singleton
    fun provideAdSdk(
        context: Context,
        advertisementId: AdvertisementId,
        appSessionPreferences: AppSessionPreferences,
        appSettingsManager: AppSettingsManager,
        biddersManager: BiddersManager,
        adConfigService: AdConfigService,
        adConfigManager: AdConfigManager,
        preRollService: PreRollConfigService,
        trackingPreferences: TrackingPreferences,
        generalPreferences: GeneralPreferences,
        appLocaleManager: AppLocaleManager
    ): AdvertisementSDK {
        return AdvertisementSdkGoogle(
            context = context,
            advertisementId = advertisementId,
            appSessionPreferences = appSessionPreferences,
            appSettingsManager = appSettingsManager,
            biddersManager = biddersManager,
            preRollConfigService = preRollService,
            adConfigService = adConfigService,
            adConfigManager = adConfigManager,
            trackingPreferences = trackingPreferences,
            generalPreferences = generalPreferences,
            appLocaleManager = appLocaleManager
        )
    }

    /**
     * Gates ad delivery on AdFreeController, and it receives the singleton SDK built by
     * provideAdSdk, not a new one.
     */
    @Provides
    @Singleton
    fun provideAdManagerGoogle(
        advertisementSDK: AdvertisementSDK,
        adFreeController: AdFreeController
    ): AdController {
        return AdManagerGoogle(advertisementSDK, adFreeController)
    }

    /**
     * Takes the AdController singleton from provideAdManagerGoogle, so interstitials run through
     * the same SDK instance. The AdConfigService binding here is the same one the SDK receives as
     * adConfigService.
     */
    @Provides
    @Singleton
    fun provideInterstitialAdManagerGoogle(
        adController: AdController,
        trackingInterface: TrackingInterface,
        generalPreferences: GeneralPreferences,
        appSessionPreferences: AppSessionPreferences,
        adRemoteConfigService: AdConfigService
    ): InterstitialAdManager {
        return InterstitialAdManagerGoogle(adController, trackingInterface, generalPreferences, appSessionPreferences, adRemoteConfigService)
    }
}
