/*
 * Creates GeoConfigService objects for Dagger, with a RemoteConfigProvider as the only dependency.
 * The factory keeps a Provider rather than a resolved value. The dependency is therefore looked up
 * again on every get() call, and each call returns a newly constructed service.
 */
package com.sysato.data.service.remoteconfig.geoconfig;

import com.sysato.data.service.remoteconfig.RemoteConfigProvider;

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
public final class GeoConfigService_Factory implements Factory<GeoConfigService> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public GeoConfigService_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GeoConfigService get() {
    // Because the value is resolved here on each call, the provider's own scoping decides whether
    // the same RemoteConfigProvider is reused.
    return newInstance(remoteConfigProvider.get());
  }

  public static GeoConfigService_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new GeoConfigService_Factory(remoteConfigProvider);
  }

  public static GeoConfigService newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new GeoConfigService(remoteConfigProvider);
  }
}
