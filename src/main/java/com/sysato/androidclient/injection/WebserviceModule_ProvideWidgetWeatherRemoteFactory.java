/*
 * Produces a WeatherWidgetRemote for Dagger by handing WebserviceModule.provideWidgetWeatherRemote
 * the RestAdapter taken from webserviceFactoryProvider. get() is the route through the graph.
 * proxyProvideWidgetWeatherRemote calls the module directly with an adapter the caller has already
 * obtained.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.WeatherWidgetRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideWidgetWeatherRemoteFactory implements Factory<WeatherWidgetRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideWidgetWeatherRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public WeatherWidgetRemote get() {    
    // Each call fetches the adapter and calls the module again, keeping nothing. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWidgetWeatherRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideWidgetWeatherRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideWidgetWeatherRemoteFactory(module, webserviceFactoryProvider);
  }

  /**
   * Applies the same non-null rule as get().
   */
  public static WeatherWidgetRemote proxyProvideWidgetWeatherRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideWidgetWeatherRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
