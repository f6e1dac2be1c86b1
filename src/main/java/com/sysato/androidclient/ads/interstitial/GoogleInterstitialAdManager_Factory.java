/*
 * Builds GoogleInterstitialAdManager objects for Dagger from twelve javax.inject providers, one
 * per constructor argument. The constructor or create stores the providers, then get pulls one
 * value from each provider and hands them all to newInstance, which calls the manager's
 * constructor. The scope annotation records singleton scope and the qualifier annotation records
 * DispatcherMain. This class keeps no built instance, so every get call constructs a new manager.
 */
package com.sysato.androidclient.ads.interstitial;

import android.content.Context;

import com.sysato.ads.AdConfigManager;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.ads.AdRequestBuilder;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@DaggerGenerated
public final class GoogleInterstitialAdManager_Factory implements Factory<GoogleInterstitialAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AdManager> adControllerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<BiddersManager> biddersManagerProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  private final Provider<AdRequestBuilder> adRequestBuilderProvider;

  /**
   * Its name matches the DispatcherMain qualifier recorded on the class, which tells the
   * CoroutineDispatcher argument apart from other dispatcher bindings.
   */
  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  /**
   * This is a second provider of AppSessionPreferences alongside appSessionPreferencesProvider.
   * Both have the same type, so only their position in the constructor, create and newInstance
   * argument lists keeps them apart, and swapping them would still compile.
   */
  private final Provider<AppSessionPreferences> preferencesProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public GoogleInterstitialAdManager_Factory(Provider<Context> contextProvider,
      Provider<AdManager> adControllerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<BiddersManager> biddersManagerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<AppSessionPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.adControllerProvider = adControllerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.biddersManagerProvider = biddersManagerProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
    this.adRequestBuilderProvider = adRequestBuilderProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GoogleInterstitialAdManager get() {
    // Java evaluates arguments left to right, so on each call the providers are queried in
    // constructor-parameter order, from context to preferences. If any provider throws, the
    // manager is never constructed.
    return newInstance(contextProvider.get(), adControllerProvider.get(), adFreeRepositoryProvider.get(), trackingInterfaceProvider.get(), generalPreferencesProvider.get(), biddersManagerProvider.get(), appSessionPreferencesProvider.get(), adConfigServiceProvider.get(), adConfigManagerProvider.get(), adRequestBuilderProvider.get(), dispatcherMainProvider.get(), preferencesProvider.get());
  }

  /**
   * Only wraps the constructor. The argument order must match the constructor here, newInstance
   * and the manager's own constructor, because the two AppSessionPreferences parameters can be
   * swapped without a type error.
   */
  public static GoogleInterstitialAdManager_Factory create(Provider<Context> contextProvider,
      Provider<AdManager> adControllerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<BiddersManager> biddersManagerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<AppSessionPreferences> preferencesProvider) {
    return new GoogleInterstitialAdManager_Factory(contextProvider, adControllerProvider, adFreeRepositoryProvider, trackingInterfaceProvider, generalPreferencesProvider, biddersManagerProvider, appSessionPreferencesProvider, adConfigServiceProvider, adConfigManagerProvider, adRequestBuilderProvider, dispatcherMainProvider, preferencesProvider);
  }

  /**
   * Builds the manager from values already in hand, with no provider involved. get funnels through
   * here, so construction happens in this one place.
   */
  public static GoogleInterstitialAdManager newInstance(Context context, AdManager adController,
      AdFreeRepository adFreeRepository, TrackingInterface trackingInterface,
      GeneralPreferences generalPreferences, BiddersManager biddersManager,
      AppSessionPreferences appSessionPreferences, AdConfigService adConfigService,
      AdConfigManager adConfigManager, AdRequestBuilder adRequestBuilder,
      CoroutineDispatcher dispatcherMain, AppSessionPreferences preferences) {
    return new GoogleInterstitialAdManager(context, adController, adFreeRepository, trackingInterface, generalPreferences, biddersManager, appSessionPreferences, adConfigService, adConfigManager, adRequestBuilder, dispatcherMain, preferences);
  }
}
