/*
 * Supplies AdRequestBuilder objects by holding one Provider for each of its eight constructor
 * dependencies. The constructor or the static create method only stores the providers. get() then
 * resolves every provider and hands the results to newInstance, which calls the AdRequestBuilder
 * constructor. The stored providers are the only state kept between calls and no result is cached,
 * so every get() returns a new AdRequestBuilder.
 */
package com.sysato.ads;

import android.content.Context;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; nothing in this class reuses an instance
 * across get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdRequestBuilder_Factory implements Factory<AdRequestBuilder> {
  // Providers are kept instead of resolved values, so each dependency is looked up again on every
  // get() call rather than once when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs. No
  // null check is made, so a null provider only shows up as a NullPointerException inside get().
  public AdRequestBuilder_Factory(Provider<Context> contextProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider) {
    this.contextProvider = contextProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appSessionAdRequestHandlerProvider = appSessionAdRequestHandlerProvider;
  }

  @Override
  public AdRequestBuilder get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order, the
    // context first and the ad request handler last. If one of them throws, the later ones are
    // never called and no AdRequestBuilder is built.
    return newInstance(contextProvider.get(), advertisementIdProvider.get(), appSessionPreferencesProvider.get(), trackingPreferencesProvider.get(), analyticsPreferencesProvider.get(), appLocaleManagerProvider.get(), featureToggleServiceProvider.get(), appSessionAdRequestHandlerProvider.get());
  }

  // Static equivalent of the public constructor; each call returns a separate factory holding the
  // given providers.
  public static AdRequestBuilder_Factory create(Provider<Context> contextProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider) {
    return new AdRequestBuilder_Factory(contextProvider, advertisementIdProvider, appSessionPreferencesProvider, trackingPreferencesProvider, analyticsPreferencesProvider, appLocaleManagerProvider, featureToggleServiceProvider, appSessionAdRequestHandlerProvider);
  }

  // Builds an AdRequestBuilder straight from already resolved dependencies, with no providers
  // involved. get() routes through here, so construction happens in one place.
  public static AdRequestBuilder newInstance(Context context,
      AdvertisementId advertisementId, AppSessionPreferences appSessionPreferences,
      TrackingPreferences trackingPreferences, AnalyticsPreferences analyticsPreferences,
      AppLocaleManager appLocaleManager, FeatureToggleService featureToggleService,
      AppSessionAdRequestHandler appSessionAdRequestHandler) {
    return new AdRequestBuilder(context, advertisementId, appSessionPreferences, trackingPreferences, analyticsPreferences, appLocaleManager, featureToggleService, appSessionAdRequestHandler);
  }
}
