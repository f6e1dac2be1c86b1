/*
 * Creates CMPViewModel from a single PremiumRepository. get() takes a value from the provider on
 * every call and passes it to newInstance, which calls the constructor. Each call therefore yields
 * a new view model.
 */
package com.sysato.androidclient.boarding.optinboarding.pur;

import com.sysato.billing.repository.premium.PremiumRepository;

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
public final class CMPViewModel_Factory implements Factory<CMPViewModel> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public CMPViewModel_Factory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public CMPViewModel get() {
    return newInstance(premiumRepositoryProvider.get());
  }

  public static CMPViewModel_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider) {
    return new CMPViewModel_Factory(premiumRepositoryProvider);
  }

  // Can be called directly with a repository already in hand, without going through the provider.
  public static CMPViewModel newInstance(PremiumRepository premiumRepository) {
    return new CMPViewModel(premiumRepository);
  }
}
