/*
 * Assembles AdRequestBuilder for Dagger from seven providers, ranging from an Android Context and
 * advertisement id to session and tracking preferences, locale, feature toggles and an
 * AppSessionAdRequestHandler. The constructor and create() only store the providers. The work
 * happens in get(), which resolves each provider once per call and passes the results to
 * newInstance in a fixed order. The handler input is the type that
 * AppSessionAdRequestHandler_Factory in this package produces.
 */
package com.sysato.androidclient.ads;

import android.content.Context;

import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only: no field keeps a built AdRequestBuilder, so each get() creates a new
 * one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdRequestBuilder_Factory implements Factory<AdRequestBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  /**
   * Supplies the last constructor argument, which is the same type
   * AppSessionAdRequestHandler_Factory builds with no dependencies.
   */
  private final Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider;

  public AdRequestBuilder_Factory(Provider<Context> contextProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider) {
    this.contextProvider = contextProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appSessionAdRequestHandlerProvider = appSessionAdRequestHandlerProvider;
  }

  @Override
  public AdRequestBuilder get() {
    // Every provider's get() runs here, left to right, so any work or exception inside a provider
    // surfaces at this call. The values reach the constructor without any check by this class.
    return newInstance(contextProvider.get(), advertisementIdProvider.get(), appSessionPreferencesProvider.get(), trackingPreferencesProvider.get(), appLocaleManagerProvider.get(), featureToggleServiceProvider.get(), appSessionAdRequestHandlerProvider.get());
  }

  public static AdRequestBuilder_Factory create(Provider<Context> contextProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider) {
    // Returns a new factory on each call, unlike AppSessionAdRequestHandler_Factory, which shares
    // one instance.
    return new AdRequestBuilder_Factory(contextProvider, advertisementIdProvider, appSessionPreferencesProvider, trackingPreferencesProvider, appLocaleManagerProvider, featureToggleServiceProvider, appSessionAdRequestHandlerProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build directly without providers. The
   * argument order must match the AdRequestBuilder constructor exactly.
   */
  public static AdRequestBuilder newInstance(Context context,
      AdvertisementId advertisementId, AppSessionPreferences appSessionPreferences,
      TrackingPreferences trackingPreferences, AppLocaleManager appLocaleManager,
      FeatureToggleService featureToggleService,
      AppSessionAdRequestHandler appSessionAdRequestHandler) {
    return new AdRequestBuilder(context, advertisementId, appSessionPreferences, trackingPreferences, appLocaleManager, featureToggleService, appSessionAdRequestHandler);
  }
}
