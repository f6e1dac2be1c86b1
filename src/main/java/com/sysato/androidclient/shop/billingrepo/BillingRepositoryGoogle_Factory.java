/*
 * Dagger Factory for BillingRepositoryGoogle. It holds one provider for each constructor
 * dependency: context, Play Store error storage, debug switches, the Google SKU-details and
 * purchase DAOs, and a coroutine dispatcher. get() asks every provider for a value and passes the
 * values to newInstance, which calls the constructor directly, so each get() call builds a new
 * repository. create() only wraps the providers. The Singleton scope is recorded here only as
 * metadata.
 */
package com.sysato.androidclient.shop.billingrepo;

import android.content.Context;

import com.sysato.billing.database.google.purchase.PurchaseDaoGoogle;
import com.sysato.billing.database.google.skudetails.SkuDetailsDaoGoogle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class BillingRepositoryGoogle_Factory implements Factory<BillingRepositoryGoogle> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayStoreErrorStorage> errorStorageProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  private final Provider<SkuDetailsDaoGoogle> skuDetailsDaoGoogleProvider;

  private final Provider<PurchaseDaoGoogle> purchaseDaoGoogleProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public BillingRepositoryGoogle_Factory(Provider<Context> contextProvider,
      Provider<PlayStoreErrorStorage> errorStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoGoogle> skuDetailsDaoGoogleProvider,
      Provider<PurchaseDaoGoogle> purchaseDaoGoogleProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.errorStorageProvider = errorStorageProvider;
    this.repoDebugProvider = repoDebugProvider;
    this.skuDetailsDaoGoogleProvider = skuDetailsDaoGoogleProvider;
    this.purchaseDaoGoogleProvider = purchaseDaoGoogleProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingRepositoryGoogle get() {
    // Each provider is queried once per call, so the repository receives whatever each provider
    // currently supplies.
    return newInstance(contextProvider.get(), errorStorageProvider.get(), repoDebugProvider.get(), skuDetailsDaoGoogleProvider.get(), purchaseDaoGoogleProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Stores the providers and resolves nothing until get() is called.
   */
  public static BillingRepositoryGoogle_Factory create(Provider<Context> contextProvider,
      Provider<PlayStoreErrorStorage> errorStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoGoogle> skuDetailsDaoGoogleProvider,
      Provider<PurchaseDaoGoogle> purchaseDaoGoogleProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new BillingRepositoryGoogle_Factory(contextProvider, errorStorageProvider, repoDebugProvider, skuDetailsDaoGoogleProvider, purchaseDaoGoogleProvider, dispatcherIOProvider);
  }

  /**
   * Takes dependencies that are already built, so a repository can be constructed without any
   * providers, for example in a test.
   */
  public static BillingRepositoryGoogle newInstance(Context context,
      PlayStoreErrorStorage errorStorage, BillingRepoDebug repoDebug,
      SkuDetailsDaoGoogle skuDetailsDao, PurchaseDaoGoogle purchaseDao,
      CoroutineDispatcher dispatcherIO) {
    return new BillingRepositoryGoogle(context, errorStorage, repoDebug, skuDetailsDao, purchaseDao, dispatcherIO);
  }
}
