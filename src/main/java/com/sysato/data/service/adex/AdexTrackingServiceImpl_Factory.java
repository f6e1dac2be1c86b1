/*
 * Dagger-generated factory that builds AdexTrackingServiceImpl from an AdexTrackingApi provider.
 * create() wraps the provider, and get() resolves the API and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.sysato.data.service.adex;

import com.sysato.data.api.adex.AdexTrackingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdexTrackingServiceImpl_Factory
    implements Factory<AdexTrackingServiceImpl> {
  private final Provider<AdexTrackingApi> adexTrackingApiProvider;

  public AdexTrackingServiceImpl_Factory(Provider<AdexTrackingApi> adexTrackingApiProvider) {
    this.adexTrackingApiProvider = adexTrackingApiProvider;
  }

  @Override
  public AdexTrackingServiceImpl get() {
    // Queries the provider on every call and returns a new service each time; this class caches
    // nothing.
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
