/*
 * Supplies PreRollConfigService objects to Dagger from one remote config provider. The provider is
 * stored once at construction. Every get() reads a value from it and hands that value to
 * newInstance, which builds a fresh service, so nothing here caches the result.
 */
package com.sysato.androidclient.config.preroll;

import com.sysato.data.service.remoteconfig.RemoteConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean this factory applies no scope and its dependency
 * carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreRollConfigService_Factory implements Factory<PreRollConfigService> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public PreRollConfigService_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PreRollConfigService get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static PreRollConfigService_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new PreRollConfigService_Factory(remoteConfigProvider);
  }

  public static PreRollConfigService newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new PreRollConfigService(remoteConfigProvider);
  }
}
