/*
 * Builds the BillingService through the module's provideBillingService, feeding it a Google
 * billing connection provider, a product source and a coroutine dispatcher bound under the
 * DispatcherIO qualifier. Each get() takes a value from all three providers in that order and
 * passes them to the static provideBillingService. A component may also call that static method
 * directly with arguments it already holds. Besides the module and the three providers, the
 * factory keeps no state between calls.
 */
package com.sysato.billing.di;

import com.sysato.billing.service.BillingService;
import com.sysato.billing.service.GoogleBillingConnectionProvider;
import com.sysato.billing.source.ProductSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class BillingModule_ProvideBillingServiceFactory implements Factory<BillingService> {
  private final BillingModule module;

  private final Provider<GoogleBillingConnectionProvider> googleBillingConnectionProvider;

  private final Provider<ProductSource> productSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public BillingModule_ProvideBillingServiceFactory(BillingModule module,
      Provider<GoogleBillingConnectionProvider> googleBillingConnectionProvider,
      Provider<ProductSource> productSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.module = module;
    this.googleBillingConnectionProvider = googleBillingConnectionProvider;
    this.productSourceProvider = productSourceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingService get() {
    // All three providers are queried on every call, and no value from an earlier call is reused
    // by this factory.
    return provideBillingService(module, googleBillingConnectionProvider.get(), productSourceProvider.get(), dispatcherIOProvider.get());
  }

  public static BillingModule_ProvideBillingServiceFactory create(BillingModule module,
      Provider<GoogleBillingConnectionProvider> googleBillingConnectionProvider,
      Provider<ProductSource> productSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new BillingModule_ProvideBillingServiceFactory(module, googleBillingConnectionProvider, productSourceProvider, dispatcherIOProvider);
  }

  public static BillingService provideBillingService(BillingModule instance,
      GoogleBillingConnectionProvider googleBillingConnectionProvider,
      ProductSource productSource, CoroutineDispatcher dispatcherIO) {
    // checkNotNullFromProvides throws a NullPointerException if provideBillingService returns
    // null, so get() never yields a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingService(googleBillingConnectionProvider, productSource, dispatcherIO));
  }
}
