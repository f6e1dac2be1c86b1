/*
 * Dagger factory for PremiumManagerImpl that stores a ProductPremium provider and a
 * coroutine-dispatcher provider. get reads both providers and passes their values to newInstance,
 * which calls the constructor. create wraps the providers.
 */
package com.sysato.androidclient.premium;

import com.sysato.androidclient.shop.ProductPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher dependency carries the DispatcherMain qualifier, so its provider must come from
 * the binding under that qualifier. No scope is recorded, so this factory is unscoped.
 */
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumManagerImpl_Factory implements Factory<PremiumManagerImpl> {
  private final Provider<ProductPremium> productPremiumProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public PremiumManagerImpl_Factory(Provider<ProductPremium> productPremiumProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.productPremiumProvider = productPremiumProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public PremiumManagerImpl get() {
    // Each call reads both providers again and builds a new PremiumManagerImpl.
    return newInstance(productPremiumProvider.get(), dispatcherMainProvider.get());
  }

  public static PremiumManagerImpl_Factory create(Provider<ProductPremium> productPremiumProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new PremiumManagerImpl_Factory(productPremiumProvider, dispatcherMainProvider);
  }

  public static PremiumManagerImpl newInstance(ProductPremium productPremium,
      CoroutineDispatcher dispatcherMain) {
    return new PremiumManagerImpl(productPremium, dispatcherMain);
  }
}
