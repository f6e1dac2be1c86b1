/*
 * Dagger factory for AdexTrackingService: get() asks the stored provider for an AdexTrackingApi on
 * each call and passes it to newInstance, which calls the service constructor. This class keeps no
 * instance, so each get() builds a new service.
 */
package com.sysato.androidclient.webservices.adex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdexTrackingService_Factory implements Factory<AdexTrackingService> {
  private final Provider<AdexTrackingApi> adexTrackingApiProvider;

  public AdexTrackingService_Factory(Provider<AdexTrackingApi> adexTrackingApiProvider) {
    this.adexTrackingApiProvider = adexTrackingApiProvider;
  }

  @Override
  public AdexTrackingService get() {
    return newInstance(adexTrackingApiProvider.get());
  }

  public static AdexTrackingService_Factory create(
      Provider<AdexTrackingApi> adexTrackingApiProvider) {
    return new AdexTrackingService_Factory(adexTrackingApiProvider);
  }

  public static AdexTrackingService newInstance(AdexTrackingApi adexTrackingApi) {
    return new AdexTrackingService(adexTrackingApi);
  }
}
