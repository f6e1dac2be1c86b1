/*
 * Dagger Factory for BillingRepositoryHuawei. It keeps a provider for each constructor argument:
 * context, Play Store error storage, debug switches, the Huawei SKU-details and purchase DAOs, and
 * a coroutine dispatcher. get() draws one value from every provider and forwards them to
 * newInstance, which invokes the constructor, so every call yields a fresh repository. create()
 * merely stores the providers. Singleton scope appears only as metadata.
 */
package com.sysato.androidclient.shop.billingrepo;

import android.content.Context;

import com.sysato.billing.database.huawei.purchase.PurchaseDaoHuawei;
import com.sysato.billing.database.huawei.skudetails.SkuDetailsDaoHuawei;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class BillingRepositoryHuawei_Factory implements Factory<BillingRepositoryHuawei> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayStoreErrorStorage> errorStorageProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  private final Provider<SkuDetailsDaoHuawei> skuDetailsDaoHuaweiProvider;

  private final Provider<PurchaseDaoHuawei> purchaseDaoHuaweiProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public BillingRepositoryHuawei_Factory(Provider<Context> contextProvider,
      Provider<PlayStoreErrorStorage> errorStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoHuawei> skuDetailsDaoHuaweiProvider,
      Provider<PurchaseDaoHuawei> purchaseDaoHuaweiProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.errorStorageProvider = errorStorageProvider;
    this.repoDebugProvider = repoDebugProvider;
    this.skuDetailsDaoHuaweiProvider = skuDetailsDaoHuaweiProvider;
    this.purchaseDaoHuaweiProvider = purchaseDaoHuaweiProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingRepositoryHuawei get() {
    // Every provider is read once per get() call, in the order of the constructor parameters.
    return newInstance(contextProvider.get(), errorStorageProvider.get(), repoDebugProvider.get(), skuDetailsDaoHuaweiProvider.get(), purchaseDaoHuaweiProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Keeps the providers without reading them; nothing is resolved until get() runs.
   */
  public static BillingRepositoryHuawei_Factory create(Provider<Context> contextProvider,
      Provider<PlayStoreErrorStorage> errorStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoHuawei> skuDetailsDaoHuaweiProvider,
      Provider<PurchaseDaoHuawei> purchaseDaoHuaweiProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new BillingRepositoryHuawei_Factory(contextProvider, errorStorageProvider, repoDebugProvider, skuDetailsDaoHuaweiProvider, purchaseDaoHuaweiProvider, dispatcherIOProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, so it can be used without any
   * providers.
   */
  public static BillingRepositoryHuawei newInstance(Context context,
      PlayStoreErrorStorage errorStorage, BillingRepoDebug repoDebug,
      SkuDetailsDaoHuawei skuDetailsDaoHuawei, PurchaseDaoHuawei purchaseDaoHuawei,
      CoroutineDispatcher dispatcherIO) {
    return new BillingRepositoryHuawei(context, errorStorage, repoDebug, skuDetailsDaoHuawei, purchaseDaoHuawei, dispatcherIO);
  }
}
