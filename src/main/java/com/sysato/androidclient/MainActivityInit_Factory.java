/*
 * Builds MainActivityInit objects from three providers: a PushController, an
 * OnUpgradeReceiverCollection and a ProductPremium. create wraps the providers, and get pulls one
 * value from each and passes them to newInstance, which calls the constructor directly.
 */
package com.sysato.androidclient;

import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.shop.ProductPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityInit_Factory implements Factory<MainActivityInit> {
  private final Provider<PushController> pushProvider;

  private final Provider<OnUpgradeReceiverCollection> containerProvider;

  private final Provider<ProductPremium> productProvider;

  public MainActivityInit_Factory(Provider<PushController> pushProvider,
      Provider<OnUpgradeReceiverCollection> containerProvider,
      Provider<ProductPremium> productProvider) {
    this.pushProvider = pushProvider;
    this.containerProvider = containerProvider;
    this.productProvider = productProvider;
  }

  @Override
  public MainActivityInit get() {
    // Each call asks every provider again, in push, container, product order, so whether instances
    // are shared depends on how those providers are bound.
    return newInstance(pushProvider.get(), containerProvider.get(), productProvider.get());
  }

  public static MainActivityInit_Factory create(Provider<PushController> pushProvider,
      Provider<OnUpgradeReceiverCollection> containerProvider,
      Provider<ProductPremium> productProvider) {
    return new MainActivityInit_Factory(pushProvider, containerProvider, productProvider);
  }

  public static MainActivityInit newInstance(PushController push,
      OnUpgradeReceiverCollection container, ProductPremium product) {
    return new MainActivityInit(push, container, product);
  }
}
