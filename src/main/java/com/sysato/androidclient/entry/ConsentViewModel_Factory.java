/*
 * Creates ConsentViewModel instances by taking a ConsentManager, a PremiumRepository and a
 * FeatureToggleService from their providers and passing them to the view model's constructor. The
 * empty scope metadata marks the binding as unscoped, so every get() builds a new view model from
 * newly requested dependencies.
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
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public ConsentViewModel_Factory(Provider<ConsentManager> consentManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.consentManagerProvider = consentManagerProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Providers are queried in constructor parameter order; a provider that throws stops
    // construction before any view model exists.
    return newInstance(consentManagerProvider.get(), premiumRepositoryProvider.get(), featureToggleServiceProvider.get());
  }

  // Static counterpart of the constructor; it only stores the providers and resolves nothing until
  // get().
  public static ConsentViewModel_Factory create(
      Provider<ConsentManager> consentManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new ConsentViewModel_Factory(consentManagerProvider, premiumRepositoryProvider, featureToggleServiceProvider);
  }

  // Builds the view model straight from already resolved dependencies, so a caller holding the
  // three objects can skip the providers.
  public static ConsentViewModel newInstance(ConsentManager consentManager,
      PremiumRepository premiumRepository, FeatureToggleService featureToggleService) {
    return new ConsentViewModel(consentManager, premiumRepository, featureToggleService);
  }
}
