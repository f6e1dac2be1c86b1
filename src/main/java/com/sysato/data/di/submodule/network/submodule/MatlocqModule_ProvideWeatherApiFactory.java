/*
 * Supplies a WeatherApi built by MatlocqModule.provideWeatherApi from an ApiClient that arrives
 * through a provider.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.WeatherApi;
import com.sysato.data.api.matlocq.infrastructure.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope appears only as metadata; the class body stores no WeatherApi, so get on its
 * own returns whatever the module yields on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MatlocqModule_ProvideWeatherApiFactory implements Factory<WeatherApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideWeatherApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WeatherApi get() {
    // The provider is queried before the module method, so a failure while obtaining the client
    // surfaces here before the module is reached.
    return provideWeatherApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideWeatherApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideWeatherApiFactory(module, apiClientProvider);
  }

  public static WeatherApi provideWeatherApi(MatlocqModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApi(apiClient));
  }
}
