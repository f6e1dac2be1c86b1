/*
 * Dagger Factory for WeatherRemote: each get() pulls a Retrofit and a WebserviceUtils from the
 * providers and constructs a fresh WeatherRemote, keeping no instance between calls. create stores
 * the providers, and newInstance builds from values that are already resolved.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WeatherRemote_Factory implements Factory<WeatherRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WeatherRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WeatherRemote get() {
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static WeatherRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new WeatherRemote_Factory(retrofitProvider, utilsProvider);
  }

  /**
   * Static, so it can be called without a factory instance when both dependencies are already
   * available.
   */
  public static WeatherRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new WeatherRemote(retrofit, utils);
  }
}
