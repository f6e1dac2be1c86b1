/*
 * Dagger factory for LocationAlternativeRemote. Each get() takes a Retrofit and a WebserviceUtils
 * from its providers and passes them to the constructor. create() wraps two providers, and
 * newInstance() builds from ready values.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAlternativeRemote_Factory implements Factory<LocationAlternativeRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public LocationAlternativeRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LocationAlternativeRemote get() {
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static LocationAlternativeRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new LocationAlternativeRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static LocationAlternativeRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    // Works only because this factory shares the package of the package-private constructor.
    // Moving either class breaks it.
    return new LocationAlternativeRemote(retrofit, utils);
  }
}
