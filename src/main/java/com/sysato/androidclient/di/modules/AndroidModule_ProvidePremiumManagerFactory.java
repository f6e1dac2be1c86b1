/*
 * Supplies PremiumManager from the module, given a ProductPremium and a dispatcher. get fetches
 * both from their providers, product first, and passes them with the module to the static
 * providePremiumManager, which throws if the module returns null. Callers holding both values can
 * call that static method and skip the providers.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.premium.PremiumManager;
import com.sysato.androidclient.shop.ProductPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@DaggerGenerated
public final class AndroidModule_ProvidePremiumManagerFactory implements Factory<PremiumManager> {
  private final AndroidModule module;

  private final Provider<ProductPremium> productPremiumProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public AndroidModule_ProvidePremiumManagerFactory(AndroidModule module,
      Provider<ProductPremium> productPremiumProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.module = module;
    this.productPremiumProvider = productPremiumProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public PremiumManager get() {
    return providePremiumManager(module, productPremiumProvider.get(), dispatcherMainProvider.get());
  }

  public static AndroidModule_ProvidePremiumManagerFactory create(AndroidModule module,
      Provider<ProductPremium> productPremiumProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new AndroidModule_ProvidePremiumManagerFactory(module, productPremiumProvider, dispatcherMainProvider);
  }

  public static PremiumManager providePremiumManager(AndroidModule instance,
      ProductPremium productPremium, CoroutineDispatcher dispatcherMain) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumManager(productPremium, dispatcherMain));
  }
}
