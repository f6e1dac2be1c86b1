/*
 * Dagger factory for LiveRemote. It holds providers for Retrofit and WebserviceUtils, and get()
 * draws one value from each and passes them to the constructor. create() wraps two providers, and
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
public final class LiveRemote_Factory implements Factory<LiveRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public LiveRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LiveRemote get() {
    // The factory keeps no instance, so each call constructs a new LiveRemote from fresh provider
    // values.
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static LiveRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new LiveRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static LiveRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new LiveRemote(retrofit, utils);
  }
}
