/*
 * Builds RuntimeInitializer by calling its constructor with twelve dependencies. These cover
 * remote config, locale, ad config, favorites, on-demand geolocation, billing and purchases,
 * tracking, a consent preference and a coroutine scope. The constructor and create store one
 * provider per dependency. get() resolves all twelve in declaration order and passes them to
 * newInstance, which calls the constructor. Every value is obtained at the moment get() runs, so
 * building a RuntimeInitializer resolves all twelve dependencies at once rather than lazily.
 */
package com.sysato.androidclient;

import com.sysato.ads.config.AdConfigManager;
import com.sysato.androidclient.app.FavoriteCountManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.PurchaseRepository;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider;
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is recorded but not enforced by get() itself. The GlobalScope qualifier
 * applies to the CoroutineScope dependency, so the graph must bind a CoroutineScope under that
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RuntimeInitializer_Factory implements Factory<RuntimeInitializer> {
  // Each provider field is read only in get() and never reassigned after construction, so one
  // factory can serve repeated get() calls.
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<OnDemandGeoLocationManager> onDemandGeoLocationManagerProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<FavoriteCountManager> favoriteCountManagerProvider;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Provider for the GlobalScope-qualified coroutine scope. It is the last constructor argument
  // and the last value resolved in get().
  private final Provider<CoroutineScope> globalScopeProvider;

  public RuntimeInitializer_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<OnDemandGeoLocationManager> onDemandGeoLocationManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<FavoriteCountManager> favoriteCountManagerProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.onDemandGeoLocationManagerProvider = onDemandGeoLocationManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.favoriteCountManagerProvider = favoriteCountManagerProvider;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public RuntimeInitializer get() {
    // Arguments are evaluated left to right, so remote config is resolved first and the global
    // scope last. If any provider throws, the later providers are not reached and no
    // RuntimeInitializer is built.
    return newInstance(remoteConfigProvider.get(), appLocaleManagerProvider.get(), adConfigManagerProvider.get(), favoriteRepositoryProvider.get(), onDemandGeoLocationManagerProvider.get(), billingRepositoryProvider.get(), purchaseRepositoryProvider.get(), talsanoCoreProvider.get(), favoriteCountManagerProvider.get(), usercentricsPreferenceProvider.get(), firebaseAnalyticsManagerProvider.get(), globalScopeProvider.get());
  }

  public static RuntimeInitializer_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<OnDemandGeoLocationManager> onDemandGeoLocationManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<FavoriteCountManager> favoriteCountManagerProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    // create and the constructor take the same twelve providers in the same order. Every provider
    // has a distinct type, so swapping two arguments fails to compile rather than wiring the wrong
    // dependency.
    return new RuntimeInitializer_Factory(remoteConfigProvider, appLocaleManagerProvider, adConfigManagerProvider, favoriteRepositoryProvider, onDemandGeoLocationManagerProvider, billingRepositoryProvider, purchaseRepositoryProvider, talsanoCoreProvider, favoriteCountManagerProvider, usercentricsPreferenceProvider, firebaseAnalyticsManagerProvider, globalScopeProvider);
  }

  public static RuntimeInitializer newInstance(RemoteConfigProvider remoteConfigProvider,
      AppLocaleManager appLocaleManager, AdConfigManager adConfigManager,
      FavoriteRepository favoriteRepository,
      OnDemandGeoLocationManager onDemandGeoLocationManager, BillingRepository billingRepository,
      PurchaseRepository purchaseRepository, TalsanoCore talsanoCore,
      FavoriteCountManager favoriteCountManager, UsercentricsPreference usercentricsPreference,
      FirebaseAnalyticsManager firebaseAnalyticsManager, CoroutineScope globalScope) {
    // No null check follows this constructor call, unlike the module-based factories, because a
    // constructor cannot yield null.
    return new RuntimeInitializer(remoteConfigProvider, appLocaleManager, adConfigManager, favoriteRepository, onDemandGeoLocationManager, billingRepository, purchaseRepository, talsanoCore, favoriteCountManager, usercentricsPreference, firebaseAnalyticsManager, globalScope);
  }
}
