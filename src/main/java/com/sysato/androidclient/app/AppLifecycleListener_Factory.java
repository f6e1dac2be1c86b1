/*
 * Creates AppLifecycleListener objects for Dagger out of five dependencies: an
 * InterstitialAdManager, AppSessionPreferences, a ConsentInitializer, a PremiumAnalyticsManager
 * and the App. The constructor only stores one Provider per dependency. get() asks each provider
 * for a value and passes the five values to newInstance, which calls the AppLifecycleListener
 * constructor with them in the same order. create and the public constructor build the same
 * factory.
 */
package com.sysato.androidclient.app;

import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.App;
import com.sysato.androidclient.content.privacy.ConsentInitializer;
import com.sysato.androidclient.tracking.PremiumAnalyticsManager;
import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is stored only as metadata; the factory holds no listener, so every get()
 * builds a new AppLifecycleListener.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLifecycleListener_Factory implements Factory<AppLifecycleListener> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<ConsentInitializer> consentInitializerProvider;

  private final Provider<PremiumAnalyticsManager> premiumAnalyticsManagerProvider;

  // The App provider is the last argument in the constructor, in create, in get() and in
  // newInstance; these lists are positional, so a change to one has to be made in all four.
  private final Provider<App> appProvider;

  public AppLifecycleListener_Factory(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<ConsentInitializer> consentInitializerProvider,
      Provider<PremiumAnalyticsManager> premiumAnalyticsManagerProvider,
      Provider<App> appProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.consentInitializerProvider = consentInitializerProvider;
    this.premiumAnalyticsManagerProvider = premiumAnalyticsManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AppLifecycleListener get() {
    // Arguments are evaluated left to right, so the interstitial ad manager is resolved first and
    // the App last; if a provider throws, the providers after it are not called and no listener is
    // built.
    return newInstance(interstitialAdManagerProvider.get(), appSessionPreferencesProvider.get(), consentInitializerProvider.get(), premiumAnalyticsManagerProvider.get(), appProvider.get());
  }

  public static AppLifecycleListener_Factory create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<ConsentInitializer> consentInitializerProvider,
      Provider<PremiumAnalyticsManager> premiumAnalyticsManagerProvider,
      Provider<App> appProvider) {
    return new AppLifecycleListener_Factory(interstitialAdManagerProvider, appSessionPreferencesProvider, consentInitializerProvider, premiumAnalyticsManagerProvider, appProvider);
  }

  // Takes values that are already resolved, so a listener can be built without any providers;
  // every argument, null included, is passed to the constructor unchanged.
  public static AppLifecycleListener newInstance(InterstitialAdManager interstitialAdManager,
      AppSessionPreferences appSessionPreferences, ConsentInitializer consentInitializer,
      PremiumAnalyticsManager premiumAnalyticsManager, App app) {
    return new AppLifecycleListener(interstitialAdManager, appSessionPreferences, consentInitializer, premiumAnalyticsManager, app);
  }
}
