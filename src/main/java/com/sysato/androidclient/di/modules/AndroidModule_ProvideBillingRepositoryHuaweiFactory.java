/*
 * Builds the BillingRepositoryHuawei from a context, a debug repository, the Huawei SKU detail and
 * purchase DAOs and a dispatcher, through the module's provide method. get resolves every provider
 * and passes the values, with the module, to the static provideBillingRepositoryHuawei, which
 * rejects a null result with a NullPointerException. Nothing is cached in this class, so each get
 * call builds again; keeping one instance for the recorded singleton scope is left to whatever
 * holds the factory.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.BillingRepositoryHuawei;
import com.sysato.billing.database.huawei.purchase.PurchaseDaoHuawei;
import com.sysato.billing.database.huawei.skudetails.SkuDetailsDaoHuawei;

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
public final class AndroidModule_ProvideBillingRepositoryHuaweiFactory implements Factory<BillingRepositoryHuawei> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  private final Provider<SkuDetailsDaoHuawei> skuDetailsDaoHuaweiProvider;

  private final Provider<PurchaseDaoHuawei> purchaseDaoHuaweiProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public AndroidModule_ProvideBillingRepositoryHuaweiFactory(AndroidModule module,
      Provider<Context> contextProvider, Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoHuawei> skuDetailsDaoHuaweiProvider,
      Provider<PurchaseDaoHuawei> purchaseDaoHuaweiProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repoDebugProvider = repoDebugProvider;
    this.skuDetailsDaoHuaweiProvider = skuDetailsDaoHuaweiProvider;
    this.purchaseDaoHuaweiProvider = purchaseDaoHuaweiProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingRepositoryHuawei get() {
    // Arguments are evaluated left to right: context, debug repository, SKU DAO, purchase DAO,
    // then dispatcher; if any provider throws, the ones after it are not called and the module
    // method never runs.
    return provideBillingRepositoryHuawei(module, contextProvider.get(), repoDebugProvider.get(), skuDetailsDaoHuaweiProvider.get(), purchaseDaoHuaweiProvider.get(), dispatcherIOProvider.get());
  }

  public static AndroidModule_ProvideBillingRepositoryHuaweiFactory create(AndroidModule module,
      Provider<Context> contextProvider, Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoHuawei> skuDetailsDaoHuaweiProvider,
      Provider<PurchaseDaoHuawei> purchaseDaoHuaweiProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new AndroidModule_ProvideBillingRepositoryHuaweiFactory(module, contextProvider, repoDebugProvider, skuDetailsDaoHuaweiProvider, purchaseDaoHuaweiProvider, dispatcherIOProvider);
  }

  public static BillingRepositoryHuawei provideBillingRepositoryHuawei(AndroidModule instance,
      Context context, BillingRepoDebug repoDebug, SkuDetailsDaoHuawei skuDetailsDaoHuawei,
      PurchaseDaoHuawei purchaseDaoHuawei, CoroutineDispatcher dispatcherIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepositoryHuawei(context, repoDebug, skuDetailsDaoHuawei, purchaseDaoHuawei, dispatcherIO));
  }
}
