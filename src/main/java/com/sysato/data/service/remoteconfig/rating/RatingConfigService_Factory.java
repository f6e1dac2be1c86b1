/*
 * Produces RatingConfigService objects for Dagger from one RemoteConfigProvider. create() wraps
 * the provider in a factory, and get() resolves it and delegates to newInstance. That direct
 * constructor call is the only place a RatingConfigService is built here. A change to the service
 * constructor's parameters must therefore be mirrored in the field, the constructor, create and
 * newInstance.
 */
package com.sysato.data.service.remoteconfig.rating;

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
public final class RatingConfigService_Factory implements Factory<RatingConfigService> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public RatingConfigService_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RatingConfigService get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RatingConfigService_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new RatingConfigService_Factory(remoteConfigProvider);
  }

  public static RatingConfigService newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new RatingConfigService(remoteConfigProvider);
  }
}
