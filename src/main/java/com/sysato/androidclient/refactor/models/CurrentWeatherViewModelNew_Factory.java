/*
 * Builds CurrentWeatherViewModelNew objects from a WeatherService and a CoroutineDispatcher. get()
 * asks both Providers for a value and passes them to newInstance(), which calls the constructor.
 * The static create() and newInstance() let callers build either the factory or the model
 * directly.
 */
package com.sysato.androidclient.refactor.models;

import com.sysato.data.service.weather.WeatherService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CurrentWeatherViewModelNew_Factory implements Factory<CurrentWeatherViewModelNew> {
  // Both providers are held unchanged and not queried until get().
  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<CoroutineDispatcher> apiCallDispatcherProvider;

  public CurrentWeatherViewModelNew_Factory(Provider<WeatherService> weatherServiceProvider,
      Provider<CoroutineDispatcher> apiCallDispatcherProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
    this.apiCallDispatcherProvider = apiCallDispatcherProvider;
  }

  @Override
  public CurrentWeatherViewModelNew get() {
    // Arguments are evaluated left to right, so the WeatherService is fetched before the
    // dispatcher. Nothing is cached, so two calls return two distinct objects.
    return newInstance(weatherServiceProvider.get(), apiCallDispatcherProvider.get());
  }

  public static CurrentWeatherViewModelNew_Factory create(
      Provider<WeatherService> weatherServiceProvider,
      Provider<CoroutineDispatcher> apiCallDispatcherProvider) {
    return new CurrentWeatherViewModelNew_Factory(weatherServiceProvider, apiCallDispatcherProvider);
  }

  // Takes values rather than providers, so no provider is touched on this path.
  public static CurrentWeatherViewModelNew newInstance(WeatherService weatherService,
      CoroutineDispatcher apiCallDispatcher) {
    return new CurrentWeatherViewModelNew(weatherService, apiCallDispatcher);
  }
}
