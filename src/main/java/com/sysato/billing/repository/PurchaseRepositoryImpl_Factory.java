/*
 * Creates PurchaseRepositoryImpl instances wired to the billing service, the Google billing update
 * listener, a GooglePurchaseVerification, a DispatcherIO-qualified dispatcher and a
 * GlobalScope-qualified coroutine scope. get() reads all five providers in that order and passes
 * the values to newInstance, which owns the single constructor call. Because the scope metadata is
 * empty, this factory reuses no instance across get() calls.
 */
package com.sysato.billing.repository;

import com.sysato.billing.service.BillingService;
import com.sysato.billing.service.GoogleBillingUpdateListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifier names are listed, meaning dependencies of this factory are looked up by those
 * qualified keys rather than by plain type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.GlobalScope"
})
@DaggerGenerated
public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GoogleBillingUpdateListener> updateListenerProvider;

  // Although the field is named purchaseSecurityProvider, it supplies a
  // GooglePurchaseVerification, which reaches the constructor's purchaseSecurity parameter.
  private final Provider<GooglePurchaseVerification> purchaseSecurityProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public PurchaseRepositoryImpl_Factory(Provider<BillingService> billingServiceProvider,
      Provider<GoogleBillingUpdateListener> updateListenerProvider,
      Provider<GooglePurchaseVerification> purchaseSecurityProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.purchaseSecurityProvider = purchaseSecurityProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public PurchaseRepositoryImpl get() {
    // Every provider is asked for a value on each call, so a new repository is paired with
    // whatever those bindings return at that moment.
    return newInstance(billingServiceProvider.get(), updateListenerProvider.get(), purchaseSecurityProvider.get(), dispatcherIOProvider.get(), globalScopeProvider.get());
  }

  public static PurchaseRepositoryImpl_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<GoogleBillingUpdateListener> updateListenerProvider,
      Provider<GooglePurchaseVerification> purchaseSecurityProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new PurchaseRepositoryImpl_Factory(billingServiceProvider, updateListenerProvider, purchaseSecurityProvider, dispatcherIOProvider, globalScopeProvider);
  }

  public static PurchaseRepositoryImpl newInstance(BillingService billingService,
      GoogleBillingUpdateListener updateListener, GooglePurchaseVerification purchaseSecurity,
      CoroutineDispatcher dispatcherIO, CoroutineScope globalScope) {
    // The argument order matches the constructor: service, update listener, verification,
    // dispatcher, scope. Each has a distinct type, so a reordering would fail to compile.
    return new PurchaseRepositoryImpl(billingService, updateListener, purchaseSecurity, dispatcherIO, globalScope);
  }
}
