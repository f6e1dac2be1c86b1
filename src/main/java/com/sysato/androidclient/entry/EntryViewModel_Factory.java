/*
 * Dagger-generated factory that builds EntryViewModel instances from three dependency providers.
 * get() asks each provider for a value at call time, then hands the three values to newInstance in
 * the view model's constructor order. create() only bundles the providers and builds nothing. The
 * empty scope metadata marks the binding as unscoped.
 */
package com.sysato.androidclient.entry;

import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.privacy.manager.ConsentManager;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryViewModel_Factory implements Factory<EntryViewModel> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public EntryViewModel_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public EntryViewModel get() {
    // Each call resolves all three providers again and constructs a new EntryViewModel, so two
    // get() calls return two distinct view models.
    return newInstance(premiumRepositoryProvider.get(), consentManagerProvider.get(), featureToggleServiceProvider.get());
  }

  // Static entry point for wiring code; it only stores the providers, so none of them is touched
  // until get() runs.
  public static EntryViewModel_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new EntryViewModel_Factory(premiumRepositoryProvider, consentManagerProvider, featureToggleServiceProvider);
  }

  // Exposed so callers holding ready-made dependencies can skip the providers; the argument order
  // must match the EntryViewModel constructor.
  public static EntryViewModel newInstance(PremiumRepository premiumRepository,
      ConsentManager consentManager, FeatureToggleService featureToggleService) {
    return new EntryViewModel(premiumRepository, consentManager, featureToggleService);
  }
}
