/*
 * Dagger factory that builds a WeatherWidgetRemote from an endpoint provider and a WebserviceUtils
 * provider. create only stores the providers, so nothing is resolved until get runs. Each get call
 * asks both providers for a value and passes them to newInstance, which is the same constructor
 * call other generated code can use directly.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherWidgetRemote_Factory implements Factory<WeatherWidgetRemote> {
  private final Provider<WeatherWidgetRemote.WeatherWidgetRemoteEndpoint> weatherWidgetRemoteEndpointProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WeatherWidgetRemote_Factory(
      Provider<WeatherWidgetRemote.WeatherWidgetRemoteEndpoint> weatherWidgetRemoteEndpointProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.weatherWidgetRemoteEndpointProvider = weatherWidgetRemoteEndpointProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WeatherWidgetRemote get() {
    // The providers are read on every call, so whether each call gets a fresh or a shared
    // dependency depends on how the providers were bound.
    return newInstance(weatherWidgetRemoteEndpointProvider.get(), utilsProvider.get());
  }

  public static WeatherWidgetRemote_Factory create(
      Provider<WeatherWidgetRemote.WeatherWidgetRemoteEndpoint> weatherWidgetRemoteEndpointProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new WeatherWidgetRemote_Factory(weatherWidgetRemoteEndpointProvider, utilsProvider);
  }

  // Plain constructor call with no injection logic, usable when both dependencies are already at
  // hand.
  public static WeatherWidgetRemote newInstance(
      WeatherWidgetRemote.WeatherWidgetRemoteEndpoint weatherWidgetRemoteEndpoint,
      WebserviceUtils utils) {
    return new WeatherWidgetRemote(weatherWidgetRemoteEndpoint, utils);
  }
}
