/*
 * Supplies AdexTrackingServiceImpl instances built around an AdexTrackingApi. get() resolves the
 * API provider on each call and passes the result to newInstance, which calls the constructor.
 * create wraps a provider for the component.
 */
package com.sysato.tracking.adex.data;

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
public final class AdexTrackingServiceImpl_Factory implements Factory<AdexTrackingServiceImpl> {
  // The provider is stored rather than its value, so the API is fetched only when get() runs, and
  // the binding behind it decides whether that API instance is shared.
  private final Provider<AdexTrackingApi> adexTrackingApiProvider;

  public AdexTrackingServiceImpl_Factory(Provider<AdexTrackingApi> adexTrackingApiProvider) {
    this.adexTrackingApiProvider = adexTrackingApiProvider;
  }

  @Override
  public AdexTrackingServiceImpl get() {
    return newInstance(adexTrackingApiProvider.get());
  }

  public static AdexTrackingServiceImpl_Factory create(
      Provider<AdexTrackingApi> adexTrackingApiProvider) {
    return new AdexTrackingServiceImpl_Factory(adexTrackingApiProvider);
  }

  public static AdexTrackingServiceImpl newInstance(AdexTrackingApi adexTrackingApi) {
    return new AdexTrackingServiceImpl(adexTrackingApi);
  }
}
