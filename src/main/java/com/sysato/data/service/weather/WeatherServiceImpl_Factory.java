/*
 * Builds a WeatherServiceImpl from an Android Context, a WeatherApi, a HeaderManager and a
 * CoroutineDispatcher. The graph creates the factory once through create. Each get resolves all
 * four providers and passes the results to newInstance, which only forwards them to the
 * constructor.
 */
package com.sysato.data.service.weather;

import android.content.Context;

import com.sysato.data.api.matlocq.WeatherApi;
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
public final class WeatherServiceImpl_Factory implements Factory<WeatherServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<WeatherApi> weatherApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WeatherServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<WeatherApi> weatherApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.weatherApiProvider = weatherApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WeatherServiceImpl get() {
    return newInstance(contextProvider.get(), weatherApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static WeatherServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<WeatherApi> weatherApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WeatherServiceImpl_Factory(contextProvider, weatherApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Static entry that skips the providers, for code that already has concrete dependencies in
   * hand.
   */
  public static WeatherServiceImpl newInstance(Context context, WeatherApi weatherApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new WeatherServiceImpl(context, weatherApi, headerManager, dispatcherIO);
  }
}
