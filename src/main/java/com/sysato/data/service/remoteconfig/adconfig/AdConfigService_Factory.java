/*
 * Supplies AdConfigService objects to Dagger from one remote config provider. Both create and the
 * public constructor only store the provider. On each call, get() reads it and passes the value to
 * newInstance, which constructs a new AdConfigService, so no instance is kept here.
 */
package com.sysato.data.service.remoteconfig.adconfig;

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
public final class AdConfigService_Factory implements Factory<AdConfigService> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public AdConfigService_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AdConfigService get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static AdConfigService_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new AdConfigService_Factory(remoteConfigProvider);
  }

  // This static entry point skips the provider, for callers that already hold a
  // RemoteConfigProvider.
  public static AdConfigService newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new AdConfigService(remoteConfigProvider);
  }
}
