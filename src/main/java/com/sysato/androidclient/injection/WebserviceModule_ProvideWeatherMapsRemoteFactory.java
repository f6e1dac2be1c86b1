/*
 * Delivers a WeatherMapsRemote for injection: get() fetches a RestAdapter from its provider, hands
 * it to WebserviceModule.provideWeatherMapsRemote and fails on a null result. The static
 * proxyProvideWeatherMapsRemote repeats that call and check for a caller that supplies the module
 * and adapter itself.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.WeatherMapsRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideWeatherMapsRemoteFactory implements Factory<WeatherMapsRemote> {
  private final WebserviceModule module;
  /**
   * Not touched until get() runs.
   */
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideWeatherMapsRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public WeatherMapsRemote get() {    
    // No instance is retained, so every call asks the provider and the module afresh. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWeatherMapsRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideWeatherMapsRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideWeatherMapsRemoteFactory(module, webserviceFactoryProvider);
  }

  public static WeatherMapsRemote proxyProvideWeatherMapsRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideWeatherMapsRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
