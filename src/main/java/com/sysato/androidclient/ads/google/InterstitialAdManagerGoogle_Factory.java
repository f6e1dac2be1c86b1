/*
 * Supplies InterstitialAdManagerGoogle to Dagger by holding one provider per constructor
 * dependency: ad controller, tracking, general preferences, session preferences and ad
 * configuration service. get() asks every provider for a value at that moment and passes the five
 * results to newInstance, which calls the constructor with them in the same order. The factory
 * stores no manager, so repeated get() calls build separate managers, and any reuse must come from
 * the code that holds this factory.
 */
package com.sysato.androidclient.ads.google;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterstitialAdManagerGoogle_Factory implements Factory<InterstitialAdManagerGoogle> {
  // The five providers are fixed after construction and are read only inside get(), so nothing is
  // resolved until a manager is requested.
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  public InterstitialAdManagerGoogle_Factory(Provider<AdController> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdConfigService> adConfigServiceProvider) {
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
  }

  @Override
  public InterstitialAdManagerGoogle get() {
    // The argument order must match newInstance's parameter list. All five types differ, so a
    // misordering fails to compile instead of passing the wrong object.
    return newInstance(adControllerProvider.get(), trackingInterfaceProvider.get(), generalPreferencesProvider.get(), appSessionPreferencesProvider.get(), adConfigServiceProvider.get());
  }

  public static InterstitialAdManagerGoogle_Factory create(
      Provider<AdController> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdConfigService> adConfigServiceProvider) {
    return new InterstitialAdManagerGoogle_Factory(adControllerProvider, trackingInterfaceProvider, generalPreferencesProvider, appSessionPreferencesProvider, adConfigServiceProvider);
  }

  // Static entry for callers that already hold resolved dependencies; it bypasses the providers
  // entirely.
  public static InterstitialAdManagerGoogle newInstance(AdController adController,
      TrackingInterface trackingInterface, GeneralPreferences generalPreferences,
      AppSessionPreferences appSessionPreferences, AdConfigService adConfigService) {
    return new InterstitialAdManagerGoogle(adController, trackingInterface, generalPreferences, appSessionPreferences, adConfigService);
  }
}
