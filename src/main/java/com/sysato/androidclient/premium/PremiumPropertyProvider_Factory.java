/*
 * Dagger factory that builds a PremiumPropertyProvider from a PremiumRepository and a
 * BillingRepository, both taken from providers. create wraps the two providers into a factory, get
 * resolves them, and newInstance calls the constructor with the resolved values. The Singleton
 * scope metadata is only recorded here, because get itself builds a new object on every call.
 */
package com.sysato.androidclient.premium;

import com.sysato.billing.repository.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PremiumPropertyProvider_Factory implements Factory<PremiumPropertyProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public PremiumPropertyProvider_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public PremiumPropertyProvider get() {
    // Asks both providers on each call and keeps no result, so caching has to come from the
    // component that holds this factory.
    return newInstance(premiumRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static PremiumPropertyProvider_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new PremiumPropertyProvider_Factory(premiumRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * Argument order matches the PremiumPropertyProvider constructor: premium repository first, then
   * billing.
   */
  public static PremiumPropertyProvider newInstance(PremiumRepository premiumRepository,
      BillingRepository billingRepository) {
    return new PremiumPropertyProvider(premiumRepository, billingRepository);
  }
}
