/*
 * Supplies a WeatherService for injection by pulling a WeatherServiceImpl from its provider and
 * passing it to the module's provideWeatherService, which decides the returned object. The
 * constructor or create only stores the module and provider; no work happens until get is called.
 * The static provideWeatherService serves callers that already hold an impl and skip the provider.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.weather.WeatherService;
import com.sysato.data.service.weather.WeatherServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  private final ServiceModule module;

  private final Provider<WeatherServiceImpl> implProvider;

  public ServiceModule_ProvideWeatherServiceFactory(ServiceModule module,
      Provider<WeatherServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WeatherService get() {
    // The provider is queried on each call and nothing is cached here, so any singleton reuse must
    // come from whatever wraps this factory.
    return provideWeatherService(module, implProvider.get());
  }

  public static ServiceModule_ProvideWeatherServiceFactory create(ServiceModule module,
      Provider<WeatherServiceImpl> implProvider) {
    return new ServiceModule_ProvideWeatherServiceFactory(module, implProvider);
  }

  public static WeatherService provideWeatherService(ServiceModule instance,
      WeatherServiceImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService(impl));
  }
}
