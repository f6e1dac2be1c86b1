/*
 * Builds the BillingRepositoryGoogle by passing a context, a debug repository, the SKU detail and
 * purchase DAOs and a dispatcher to the module's provide method. get pulls each value from its
 * provider and hands them, with the module, to the static provideBillingRepositoryGoogle, which
 * throws if the module returns null. The class keeps no instance of its own: every get call runs
 * the module method again, so any single-instance behaviour for the singleton scope recorded on
 * the class has to come from outside it.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.BillingRepositoryGoogle;
import com.sysato.billing.database.google.purchase.PurchaseDaoGoogle;
import com.sysato.billing.database.google.skudetails.SkuDetailsDaoGoogle;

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
public final class AndroidModule_ProvideBillingRepositoryGoogleFactory implements Factory<BillingRepositoryGoogle> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  private final Provider<SkuDetailsDaoGoogle> skuDetailsDaoGoogleProvider;

  private final Provider<PurchaseDaoGoogle> purchaseDaoGoogleProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public AndroidModule_ProvideBillingRepositoryGoogleFactory(AndroidModule module,
      Provider<Context> contextProvider, Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoGoogle> skuDetailsDaoGoogleProvider,
      Provider<PurchaseDaoGoogle> purchaseDaoGoogleProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repoDebugProvider = repoDebugProvider;
    this.skuDetailsDaoGoogleProvider = skuDetailsDaoGoogleProvider;
    this.purchaseDaoGoogleProvider = purchaseDaoGoogleProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public BillingRepositoryGoogle get() {
    // Java evaluates the arguments left to right, so the providers are asked in context, debug
    // repository, SKU DAO, purchase DAO, dispatcher order; one that throws stops the later ones
    // from being called, and no repository is built.
    return provideBillingRepositoryGoogle(module, contextProvider.get(), repoDebugProvider.get(), skuDetailsDaoGoogleProvider.get(), purchaseDaoGoogleProvider.get(), dispatcherIOProvider.get());
  }

  public static AndroidModule_ProvideBillingRepositoryGoogleFactory create(AndroidModule module,
      Provider<Context> contextProvider, Provider<BillingRepoDebug> repoDebugProvider,
      Provider<SkuDetailsDaoGoogle> skuDetailsDaoGoogleProvider,
      Provider<PurchaseDaoGoogle> purchaseDaoGoogleProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new AndroidModule_ProvideBillingRepositoryGoogleFactory(module, contextProvider, repoDebugProvider, skuDetailsDaoGoogleProvider, purchaseDaoGoogleProvider, dispatcherIOProvider);
  }

  public static BillingRepositoryGoogle provideBillingRepositoryGoogle(AndroidModule instance,
      Context context, BillingRepoDebug repoDebug, SkuDetailsDaoGoogle skuDetailsDaoGoogle,
      PurchaseDaoGoogle purchaseDaoGoogle, CoroutineDispatcher dispatcherIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepositoryGoogle(context, repoDebug, skuDetailsDaoGoogle, purchaseDaoGoogle, dispatcherIO));
  }
}
