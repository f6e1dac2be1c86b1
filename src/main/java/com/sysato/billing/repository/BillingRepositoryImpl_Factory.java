/*
 * Assembles a BillingRepositoryImpl from five collaborators: the billing service, product
 * persistence, purchase persistence, the billing error repository and a DispatcherIO-qualified
 * coroutine dispatcher. Each get() asks every provider for its current value in that order and
 * hands the five values to newInstance, the only place the constructor is called. A caller that
 * already has the dependencies built can use newInstance directly and skip the providers.
 */
package com.sysato.billing.repository;

import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.billing.preferences.BillingProductPersistence;
import com.sysato.billing.preferences.BillingPurchasePersistence;
import com.sysato.billing.service.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata carries no scope name, so this binding is unscoped. Every get() yields a new
 * BillingRepositoryImpl, unlike the factories marked Singleton.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<BillingProductPersistence> productPersistenceProvider;

  private final Provider<BillingPurchasePersistence> purchasePersistenceProvider;

  private final Provider<BillingErrorRepository> errorRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingService> billingServiceProvider,
      Provider<BillingProductPersistence> productPersistenceProvider,
      Provider<BillingPurchasePersistence> purchasePersistenceProvider,
      Provider<BillingErrorRepository> errorRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.productPersistenceProvider = productPersistenceProvider;
    this.purchasePersistenceProvider = purchasePersistenceProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // The five providers are resolved on each call, so the repository receives whatever each
    // binding returns at that moment; this factory holds none of them between calls.
    return newInstance(billingServiceProvider.get(), productPersistenceProvider.get(), purchasePersistenceProvider.get(), errorRepositoryProvider.get(), dispatcherIOProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<BillingProductPersistence> productPersistenceProvider,
      Provider<BillingPurchasePersistence> purchasePersistenceProvider,
      Provider<BillingErrorRepository> errorRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new BillingRepositoryImpl_Factory(billingServiceProvider, productPersistenceProvider, purchasePersistenceProvider, errorRepositoryProvider, dispatcherIOProvider);
  }

  public static BillingRepositoryImpl newInstance(BillingService billingService,
      BillingProductPersistence productPersistence,
      BillingPurchasePersistence purchasePersistence, BillingErrorRepository errorRepository,
      CoroutineDispatcher dispatcherIO) {
    // The arguments follow the constructor's parameter order. BillingProductPersistence and
    // BillingPurchasePersistence are distinct types, so swapping them would fail to compile rather
    // than silently miswire the repository.
    return new BillingRepositoryImpl(billingService, productPersistence, purchasePersistence, errorRepository, dispatcherIO);
  }
}
