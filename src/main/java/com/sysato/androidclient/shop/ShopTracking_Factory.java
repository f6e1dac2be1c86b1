/*
 * Supplies ShopTracking from a general tracking interface and purchase tracking, each taken from
 * its provider whenever get() runs. Unlike the other factories here, its scope metadata names no
 * scope, so nothing marks the result as shared.
 */
package com.sysato.androidclient.shop;

import com.sysato.androidclient.tracking.PurchaseTracking;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTracking_Factory implements Factory<ShopTracking> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<PurchaseTracking> purchaseTrackingProvider;

  public ShopTracking_Factory(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PurchaseTracking> purchaseTrackingProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.purchaseTrackingProvider = purchaseTrackingProvider;
  }

  @Override
  public ShopTracking get() {
    // Consults both providers on every call and passes the values in the constructor's order,
    // tracking interface first.
    return newInstance(trackingInterfaceProvider.get(), purchaseTrackingProvider.get());
  }

  public static ShopTracking_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PurchaseTracking> purchaseTrackingProvider) {
    return new ShopTracking_Factory(trackingInterfaceProvider, purchaseTrackingProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static ShopTracking newInstance(TrackingInterface trackingInterface,
      PurchaseTracking purchaseTracking) {
    return new ShopTracking(trackingInterface, purchaseTracking);
  }
}
