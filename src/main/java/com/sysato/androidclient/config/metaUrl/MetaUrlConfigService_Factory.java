/*
 * Builds MetaUrlConfigService objects for Dagger from a main-thread coroutine dispatcher and a
 * remote config provider. Both providers are stored at construction. Each get() call then reads a
 * current value from each of them and passes both to newInstance, which constructs a new service.
 */
package com.sysato.androidclient.config.metaUrl;

import com.sysato.data.service.remoteconfig.RemoteConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata marks the dispatcher dependency as bound under DispatcherMain. The graph
 * therefore supplies that specific dispatcher, not just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The dispatcher is requested before the remote config provider, in the same order as the
    // constructor's parameters.
    return newInstance(dispatcherMainProvider.get(), remoteConfigProvider.get());
  }

  public static MetaUrlConfigService_Factory create(
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new MetaUrlConfigService_Factory(dispatcherMainProvider, remoteConfigProvider);
  }

  public static MetaUrlConfigService newInstance(CoroutineDispatcher dispatcherMain,
      RemoteConfigProvider remoteConfigProvider) {
    return new MetaUrlConfigService(dispatcherMain, remoteConfigProvider);
  }
}
