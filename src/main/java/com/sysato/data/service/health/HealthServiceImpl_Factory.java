/*
 * Produces HealthServiceImpl objects for Dagger, wiring a Context, HealthApi, HeaderManager and
 * CoroutineDispatcher into its constructor. The four providers are stored by the constructor or
 * create() and resolved only when get() runs, after which newInstance performs the actual
 * construction.
 */
package com.sysato.data.service.health;

import android.content.Context;

import com.sysato.data.api.matlocq.HealthApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class HealthServiceImpl_Factory implements Factory<HealthServiceImpl> {
  /**
   * Providers rather than values are held, so each dependency is looked up at get() time, once per
   * built service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HealthApi> healthApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public HealthServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<HealthApi> healthApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.healthApiProvider = healthApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public HealthServiceImpl get() {
    // A new HealthServiceImpl results from every call because nothing here caches it; a provider
    // exception propagates before the remaining providers are called.
    return newInstance(contextProvider.get(), healthApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Same effect as calling the constructor; it resolves nothing.
   */
  public static HealthServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<HealthApi> healthApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new HealthServiceImpl_Factory(contextProvider, healthApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  public static HealthServiceImpl newInstance(Context context, HealthApi healthApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new HealthServiceImpl(context, healthApi, headerManager, dispatcherIO);
  }
}
