/*
 * Dagger factory for PremiumRepositoryToggleable, a Singleton-scoped type built from four
 * dependencies: a premium repository, a premium manager, ad-free preferences and a feature-toggle
 * service. It stores one provider for each and resolves them only when get is called, passing the
 * values in constructor order to newInstance. newInstance calls the constructor directly without
 * providers, and create builds the factory from providers without resolving them.
 */
package com.sysato.androidclient.premium;

import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get still builds a new object on every call, so a
 * single instance depends on the component holding it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumRepositoryToggleable_Factory implements Factory<PremiumRepositoryToggleable> {
  // The providers are stored unresolved, so a dependency is created no earlier than the first get.
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AdFreePreferences> adFreePreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public PremiumRepositoryToggleable_Factory(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AdFreePreferences> adFreePreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.adFreePreferencesProvider = adFreePreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public PremiumRepositoryToggleable get() {
    // Reads all four providers on each call, in constructor order, so every call yields a new
    // PremiumRepositoryToggleable.
    return newInstance(premiumRepositoryProvider.get(), premiumManagerProvider.get(), adFreePreferencesProvider.get(), featureToggleServiceProvider.get());
  }

  public static PremiumRepositoryToggleable_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AdFreePreferences> adFreePreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new PremiumRepositoryToggleable_Factory(premiumRepositoryProvider, premiumManagerProvider, adFreePreferencesProvider, featureToggleServiceProvider);
  }

  // Takes already built dependencies, for callers that do not go through providers.
  public static PremiumRepositoryToggleable newInstance(
      PremiumRepository premiumRepository, PremiumManager premiumManager,
      AdFreePreferences adFreePreferences, FeatureToggleService featureToggleService) {
    return new PremiumRepositoryToggleable(premiumRepository, premiumManager, adFreePreferences, featureToggleService);
  }
}
