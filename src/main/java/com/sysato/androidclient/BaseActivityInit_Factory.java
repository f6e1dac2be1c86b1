/*
 * Dagger factory that creates BaseActivityInit from three providers. Each get call pulls one value
 * from every provider and passes them in constructor order: push controller, upgrade collection,
 * premium product.
 */
package com.sysato.androidclient;

import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.shop.ProductPremium;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityInit_Factory implements Factory<BaseActivityInit> {
  private final Provider<PushController> pushControllerProvider;

  private final Provider<OnUpgradeReceiverCollection> onUpdateCollectionProvider;

  private final Provider<ProductPremium> productPremiumProvider;

  public BaseActivityInit_Factory(Provider<PushController> pushControllerProvider,
      Provider<OnUpgradeReceiverCollection> onUpdateCollectionProvider,
      Provider<ProductPremium> productPremiumProvider) {
    this.pushControllerProvider = pushControllerProvider;
    this.onUpdateCollectionProvider = onUpdateCollectionProvider;
    this.productPremiumProvider = productPremiumProvider;
  }

  @Override
  public BaseActivityInit get() {
    // The providers are queried on every call. Any single-instance behaviour depends on the
    // providers, not on this factory.
    return newInstance(pushControllerProvider.get(), onUpdateCollectionProvider.get(), productPremiumProvider.get());
  }

  public static BaseActivityInit_Factory create(Provider<PushController> pushControllerProvider,
      Provider<OnUpgradeReceiverCollection> onUpdateCollectionProvider,
      Provider<ProductPremium> productPremiumProvider) {
    // Static entry point that only wraps the three providers and does not query any of them yet.
    return new BaseActivityInit_Factory(pushControllerProvider, onUpdateCollectionProvider, productPremiumProvider);
  }

  public static BaseActivityInit newInstance(PushController push, OnUpgradeReceiverCollection container,
      ProductPremium product) {
    // Calls the package-private constructor directly, which is why this factory sits in the same
    // package.
    return new BaseActivityInit(push, container, product);
  }
}
