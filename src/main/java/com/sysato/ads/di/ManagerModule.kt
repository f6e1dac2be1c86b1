/*
 * Wires the ad stack into one Koin module, where each entry is a singleton built from other
 * container entries. Koin creates singletons on first use, so declaration order does not matter,
 * but every requested type must be resolvable by then. Rectangle and banner managers call the
 * shared DisplayAdManager, which sends requests through AdRequestManager. Interstitials go through
 * GoogleInterstitialAdManager, which uses AdManager as its controller. AdPrivacyManager and
 * AdFreeRepository are each one instance shared by several managers, and the two rectangle
 * managers are told apart by adComposeQualifier.
 */
package com.sysato.ads.di

import android.content.Context

import com.sysato.ads.AdRequestBuilder
import com.sysato.ads.abtest.AbTestSessionManager
import com.sysato.ads.abtest.AbTestSessionManagerImpl
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.adrequest.AdRequestManager
import com.sysato.ads.adrequest.MockAdRequestManager
import com.sysato.ads.banner.BannerAdManager
import com.sysato.ads.banner.BannerAdManagerImpl
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.display.DisplayAdManager
import com.sysato.ads.display.DisplayAdManagerImpl
import com.sysato.ads.interstitial.GoogleInterstitialAdManager
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.ads.manager.AdManager
import com.sysato.ads.manager.AdManagerImpl
import com.sysato.ads.privacy.AdPrivacyManager
import com.sysato.ads.privacy.AdsConsentHandler
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.ads.rectangle.RectangleAdManagerComposeScreen
import com.sysato.ads.rectangle.RectangleAdManagerImpl
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.data.repository.ads.WeatherAdTargetingRepository
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getDispatcherMain
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.firebase.FirebaseAnalyticsManager

import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Named qualifier used both when declaring the compose rectangle manager and when looking it up.
 */
val adComposeQualifier = named("AdCompose")

val adManagerModule = module {
  // Works on the IO dispatcher, and GoogleInterstitialAdManager receives this same instance as its
  // adController.
  single<AdManager> {
    AdManagerImpl(
      appContext = get<Context>(),
      adFreeRepository = get<AdFreeRepository>(),
      abTestSessionManager = get<AbTestSessionManager>(),
      premiumRepository = get<PremiumRepository>(),
      limitedAdsConsent = get<LimitedAdsConsent>(),
      dispatcher = getDispatcherIO(),
    )
  }

  // A/B test session manager implementing the AbTestSessionManager interface
  single {
    // The untyped single registers this under its concrete type, so the bind is what lets
    // AdManagerImpl resolve it by interface.
    AbTestSessionManagerImpl(
      analyticsPreferences = get<AnalyticsPreferences>(),
      firebaseAnalyticsManager = get<FirebaseAnalyticsManager>(),
    )
  } bind AbTestSessionManager::class

  single<DisplayAdManager> {
    DisplayAdManagerImpl(
      appContext = get<Context>(),
      appSettingsManager = get<AppSettingsManager>(),
      adConfigService = get<AdConfigService>(),
      adConfigManager = get<AdConfigManager>(),
      adRequestManager = get<AdRequestManager>(),
      mockAdRequestManager = get<MockAdRequestManager>(),
      adPrivacyManager = get<AdPrivacyManager>(),
      dispatcher = getDispatcherIO(),
    )
  }

  // Built on the main dispatcher, unlike DisplayAdManagerImpl, which uses IO, and display ad
  // requests all pass through this one instance.
  single<AdRequestManager> {
    AdRequestManager(
      appContext = get(),
      adRequestBuilder = get<AdRequestBuilder>(),
      biddersManager = get<BiddersManager>(),
      trackingManager = get<TrackingManager>(),
      dispatcher = getDispatcherMain(),
    )
  }

  // Registered beside the real AdRequestManager so DisplayAdManagerImpl can hold both, and it
  // needs only the context.
  single<MockAdRequestManager> {
    MockAdRequestManager(appContext = get())
  }

  // Qualified with adComposeQualifier and additionally exposed as RectangleAdManager
  single<RectangleAdManagerComposeScreen> { RectangleAdManagerComposeScreen(
    displayAdManager = get(),
    adFreeRepository = get<AdFreeRepository>(),
    featureToggleService = get<FeatureToggleService>(),
    adConfigService = get(),
    weatherAdTargetingRepository = get<WeatherAdTargetingRepository>()
  ) }.onOptions {
    qualifier = adComposeQualifier
    // Both rectangle singletons expose RectangleAdManager, and the qualifier keeps their bindings
    // apart, so an unqualified RectangleAdManager lookup returns RectangleAdManagerImpl.
    secondaryTypes = secondaryTypes + RectangleAdManager::class
  }

  // Reachable as RectangleAdManagerImpl or as unqualified RectangleAdManager, and both lookups
  // return the same instance.
  single<RectangleAdManagerImpl> {
    RectangleAdManagerImpl(
      displayAdManager = get(),
      adFreeRepository = get<AdFreeRepository>(),
      weatherAdTargetingRepository = get<WeatherAdTargetingRepository>(),
      featureToggleService = get<FeatureToggleService>(),
    )
  } bind RectangleAdManager::class



  // Runs on the main dispatcher and shares the AdPrivacyManager, AdConfigManager and
  // AdRequestBuilder singletons with the display path, so consent and config state stay the same
  // for both ad kinds.
  single<InterstitialAdManager> {
    GoogleInterstitialAdManager(
      context = get<Context>(),
      adController = get<AdManager>(),
      adFreeRepository = get<AdFreeRepository>(),
      trackingManager = get<TrackingManager>(),
      generalPreferences = get<GeneralPreferences>(),
      biddersManager = get<BiddersManager>(),
      adConfigService = get<AdConfigService>(),
      adConfigManager = get<AdConfigManager>(),
      adRequestBuilder = get<AdRequestBuilder>(),
      dispatcherMain = getDispatcherMain(),
      preferences = get<AppSessionPreferences>(),
      favoriteRepository = get<FavoriteRepository>(),
      adPrivacyManager = get<AdPrivacyManager>(),
    )
  }

  // Reachable as BannerAdManagerImpl or BannerAdManager, and both return one instance that
  // requests through the shared DisplayAdManager.
  single<BannerAdManagerImpl> { BannerAdManagerImpl(
    displayAdManager = get(),
    adFreeRepository = get<AdFreeRepository>(),
    weatherAdTargetingRepository = get<WeatherAdTargetingRepository>(),
  ) } bind BannerAdManager::class

  // One instance built from LimitedAdsConsent and shared by DisplayAdManagerImpl and
  // GoogleInterstitialAdManager.
  single<AdPrivacyManager> {
    AdPrivacyManager(limitedAdsConsent = get())
  }

  // Registered under its own type, and it launches its coroutines on the scope from getGlobalScope
  // rather than on one owned by a screen.
  single {
    AdsConsentHandler(
      adManager = get(),
      biddersManager = get(),
      adFreeRepository = get(),
      interstitialAdManager = get(),
      scope = getGlobalScope(),
    )
  }
}
