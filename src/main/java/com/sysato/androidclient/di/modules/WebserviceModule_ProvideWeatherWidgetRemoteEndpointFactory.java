/*
 * Produces the WeatherWidgetRemote.WeatherWidgetRemoteEndpoint binding by taking a Retrofit
 * instance from its provider and passing it to the module's provideWeatherWidgetRemoteEndpoint
 * whenever get() is called. Each call goes back to the provider and the module, and this factory
 * stores no endpoint.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.webservices.WeatherWidgetRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebserviceModule_ProvideWeatherWidgetRemoteEndpointFactory implements Factory<WeatherWidgetRemote.WeatherWidgetRemoteEndpoint> {
  private final WebserviceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebserviceModule_ProvideWeatherWidgetRemoteEndpointFactory(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherWidgetRemote.WeatherWidgetRemoteEndpoint get() {
    // Retrofit is obtained lazily here, when an endpoint is requested, rather than when the
    // factory is built.
    return provideWeatherWidgetRemoteEndpoint(module, retrofitProvider.get());
  }

  public static WebserviceModule_ProvideWeatherWidgetRemoteEndpointFactory create(
      WebserviceModule module, Provider<Retrofit> retrofitProvider) {
    return new WebserviceModule_ProvideWeatherWidgetRemoteEndpointFactory(module, retrofitProvider);
  }

  public static WeatherWidgetRemote.WeatherWidgetRemoteEndpoint provideWeatherWidgetRemoteEndpoint(
      WebserviceModule instance, Retrofit retrofit) {
    // Rejects a null endpoint from the module with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherWidgetRemoteEndpoint(retrofit));
  }
}
