/*
 * Dagger factory that builds a PremiumPropertyProvider from a premium repository, a billing
 * repository and a billing error repository, each supplied through its own provider. get()
 * resolves the three providers and passes their values to newInstance, which calls the
 * constructor. create() and newInstance are the static entry points that component code uses
 * instead of the constructors.
 */
package com.sysato.androidclient.user;

import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.premium.PremiumRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and caching a single instance is left to whatever
 * component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPropertyProvider_Factory implements Factory<PremiumPropertyProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<BillingErrorRepository> billingErrorRepositoryProvider;

  public PremiumPropertyProvider_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingErrorRepository> billingErrorRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingErrorRepositoryProvider = billingErrorRepositoryProvider;
  }

  @Override
  public PremiumPropertyProvider get() {
    // Builds a new instance on each call and resolves the providers in constructor-argument order,
    // so a provider that throws stops creation before the later ones are asked.
    return newInstance(premiumRepositoryProvider.get(), billingRepositoryProvider.get(), billingErrorRepositoryProvider.get());
  }

  public static PremiumPropertyProvider_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingErrorRepository> billingErrorRepositoryProvider) {
    return new PremiumPropertyProvider_Factory(premiumRepositoryProvider, billingRepositoryProvider, billingErrorRepositoryProvider);
  }

  public static PremiumPropertyProvider newInstance(PremiumRepository premiumRepository,
      BillingRepository billingRepository, BillingErrorRepository billingErrorRepository) {
    return new PremiumPropertyProvider(premiumRepository, billingRepository, billingErrorRepository);
  }
}
