/*
 * Dagger factory that builds a BillingRepository from four providers: the billing service, product
 * persistence, purchase persistence and an IO coroutine dispatcher. The providers are stored at
 * construction and resolved only when get runs. Their values then go to the repository constructor
 * through newInstance.
 */
package com.sysato.billing.repository;

import com.sysato.billing.datasource.BillingProductPersistence;
import com.sysato.billing.datasource.BillingPurchasePersistence;
import com.sysato.billing.service.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<BillingProductPersistence> productPersistenceProvider;

  private final Provider<BillingPurchasePersistence> purchasePersistenceProvider;

  // Supplies the dispatcher bound under the DispatcherIO qualifier named in QualifierMetadata.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public BillingRepository_Factory(Provider<BillingService> billingServiceProvider,
      Provider<BillingProductPersistence> productPersistenceProvider,
      Provider<BillingPurchasePersistence> purchasePersistenceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.productPersistenceProvider = productPersistenceProvider;
    this.purchasePersistenceProvider = purchasePersistenceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingRepository get() {
    // Resolves each provider in constructor order and builds a new repository on every call;
    // keeping a single instance is left to the component.
    return newInstance(billingServiceProvider.get(), productPersistenceProvider.get(), purchasePersistenceProvider.get(), dispatcherIOProvider.get());
  }

  // Wraps the providers without resolving any of them, so creating the factory builds no
  // dependencies yet.
  public static BillingRepository_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<BillingProductPersistence> productPersistenceProvider,
      Provider<BillingPurchasePersistence> purchasePersistenceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new BillingRepository_Factory(billingServiceProvider, productPersistenceProvider, purchasePersistenceProvider, dispatcherIOProvider);
  }

  // Builds a repository from already-resolved dependencies, with arguments in the same order as
  // the BillingRepository constructor.
  public static BillingRepository newInstance(BillingService billingService,
      BillingProductPersistence productPersistence,
      BillingPurchasePersistence purchasePersistence, CoroutineDispatcher dispatcherIO) {
    return new BillingRepository(billingService, productPersistence, purchasePersistence, dispatcherIO);
  }
}
