/*
 * Dagger factory that supplies the InterstitialAdManager. On each get it resolves its five
 * providers, covering the AdController, tracking interface, general and session preferences and ad
 * config service, and hands them to AdModule's builder method. Because it depends on an
 * AdController provider, requesting an interstitial manager also resolves the AdController
 * binding. Singleton scope is recorded only as metadata; this class keeps no instance of its own.
 */
package com.sysato.androidclient.di.module;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdModule_ProvideInterstitialAdManagerGoogleFactory implements Factory<InterstitialAdManager> {
  /**
   * Module whose provider method builds the manager; the same instance serves every get call.
   */
  private final AdModule module;

  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AdConfigService> adRemoteConfigServiceProvider;

  public AdModule_ProvideInterstitialAdManagerGoogleFactory(AdModule module,
      Provider<AdController> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdConfigService> adRemoteConfigServiceProvider) {
    this.module = module;
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.adRemoteConfigServiceProvider = adRemoteConfigServiceProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // Arguments are evaluated left to right, so the AdController provider is queried first and the
    // ad config service provider last.
    return provideInterstitialAdManagerGoogle(module, adControllerProvider.get(), trackingInterfaceProvider.get(), generalPreferencesProvider.get(), appSessionPreferencesProvider.get(), adRemoteConfigServiceProvider.get());
  }

  public static AdModule_ProvideInterstitialAdManagerGoogleFactory create(AdModule module,
      Provider<AdController> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdConfigService> adRemoteConfigServiceProvider) {
    // Stores the providers without invoking any of them.
    return new AdModule_ProvideInterstitialAdManagerGoogleFactory(module, adControllerProvider, trackingInterfaceProvider, generalPreferencesProvider, appSessionPreferencesProvider, adRemoteConfigServiceProvider);
  }

  /**
   * Static form for callers that already hold the five dependencies.
   */
  public static InterstitialAdManager provideInterstitialAdManagerGoogle(AdModule instance,
      AdController adController, TrackingInterface trackingInterface,
      GeneralPreferences generalPreferences, AppSessionPreferences appSessionPreferences,
      AdConfigService adRemoteConfigService) {
    // Throws a NullPointerException if the module returns null, so get never hands out a null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdManagerGoogle(adController, trackingInterface, generalPreferences, appSessionPreferences, adRemoteConfigService));
  }
}
