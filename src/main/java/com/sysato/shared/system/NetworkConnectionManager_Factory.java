/*
 * Produces NetworkConnectionManager objects from an Android Context and the DispatcherIO-qualified
 * coroutine dispatcher. get() pulls both values from their providers and passes them to
 * newInstance, which calls the manager constructor.
 */
package com.sysato.shared.system;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope recorded here tells Dagger to keep one manager per component. This factory
 * itself still creates a new manager on every get(), so sharing depends on the component that
 * wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class NetworkConnectionManager_Factory implements Factory<NetworkConnectionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public NetworkConnectionManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public NetworkConnectionManager get() {
    return newInstance(contextProvider.get(), dispatcherIOProvider.get());
  }

  public static NetworkConnectionManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new NetworkConnectionManager_Factory(contextProvider, dispatcherIOProvider);
  }

  public static NetworkConnectionManager newInstance(Context context,
      CoroutineDispatcher dispatcherIO) {
    return new NetworkConnectionManager(context, dispatcherIO);
  }
}
