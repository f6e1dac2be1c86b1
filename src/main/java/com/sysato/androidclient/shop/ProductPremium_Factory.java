/*
 * Supplies ProductPremium objects from six providers: the billing repository selector, voucher
 * storage, a debug billing repository, the feature toggle service, an Android Context and a
 * coroutine dispatcher. get() asks every provider on each call and passes the values to
 * newInstance in the order the ProductPremium constructor takes them. Reordering either side
 * therefore breaks the wiring. The metadata names Singleton scope and lists the DispatcherMain
 * qualifier. Keeping a single instance is left to whoever owns the factory.
 */
package com.sysato.androidclient.shop;

import android.content.Context;

import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPremium_Factory implements Factory<ProductPremium> {
  private final Provider<BillingRepositorySelector> billingRepositorySelectorProvider;

  private final Provider<VoucherStorage> voucherStorageProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ProductPremium_Factory(Provider<BillingRepositorySelector> billingRepositorySelectorProvider,
      Provider<VoucherStorage> voucherStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.billingRepositorySelectorProvider = billingRepositorySelectorProvider;
    this.voucherStorageProvider = voucherStorageProvider;
    this.repoDebugProvider = repoDebugProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ProductPremium get() {
    // Each call constructs a new ProductPremium from whatever the providers return; no instance is
    // stored here.
    return newInstance(billingRepositorySelectorProvider.get(), voucherStorageProvider.get(), repoDebugProvider.get(), featureToggleServiceProvider.get(), contextProvider.get(), mainDispatcherProvider.get());
  }

  // Wraps the providers without resolving any of them, so dependencies are fetched only when get()
  // runs.
  public static ProductPremium_Factory create(
      Provider<BillingRepositorySelector> billingRepositorySelectorProvider,
      Provider<VoucherStorage> voucherStorageProvider, Provider<BillingRepoDebug> repoDebugProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ProductPremium_Factory(billingRepositorySelectorProvider, voucherStorageProvider, repoDebugProvider, featureToggleServiceProvider, contextProvider, mainDispatcherProvider);
  }

  // Builds directly from ready values, bypassing the providers.
  public static ProductPremium newInstance(
      BillingRepositorySelector billingRepositorySelector, VoucherStorage voucherStorage,
      BillingRepoDebug repoDebug, FeatureToggleService featureToggleService, Context context,
      CoroutineDispatcher mainDispatcher) {
    return new ProductPremium(billingRepositorySelector, voucherStorage, repoDebug, featureToggleService, context, mainDispatcher);
  }
}
