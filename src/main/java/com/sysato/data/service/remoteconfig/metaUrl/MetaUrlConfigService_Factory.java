/*
 * Produces MetaUrlConfigService objects for Dagger from two providers: a coroutine dispatcher and
 * a RemoteConfigProvider. create stores both providers without resolving them. get then fetches
 * one value from each and passes them, dispatcher first, to newInstance, which runs the
 * constructor.
 */
package com.sysato.data.service.remoteconfig.metaUrl;

import com.sysato.data.service.remoteconfig.RemoteConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike the service factories that use DispatcherIO, this binding needs the dispatcher qualified
 * as DispatcherMain; the empty scope metadata means it is unscoped.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
public final class MetaUrlConfigService_Factory implements Factory<MetaUrlConfigService> {
  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public MetaUrlConfigService_Factory(Provider<CoroutineDispatcher> dispatcherMainProvider,
                                      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MetaUrlConfigService get() {
    // Both providers are asked again on every call, so each request yields a distinct
    // MetaUrlConfigService.
    return newInstance(dispatcherMainProvider.get(), remoteConfigProvider.get());
  }

  public static MetaUrlConfigService_Factory create(
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new MetaUrlConfigService_Factory(dispatcherMainProvider, remoteConfigProvider);
  }

  /**
   * The dispatcher comes first here, matching the constructor, which is the reverse of the
   * Context-first order used by the other service factories.
   */
  public static MetaUrlConfigService newInstance(CoroutineDispatcher dispatcherMain,
      RemoteConfigProvider remoteConfigProvider) {
    return new MetaUrlConfigService(dispatcherMain, remoteConfigProvider);
  }
}
