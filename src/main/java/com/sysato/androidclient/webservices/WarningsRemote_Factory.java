/*
 * Dagger Factory for WarningsRemote that builds a new instance from its Retrofit and
 * WebserviceUtils providers on every get() call, keeping no instance itself. create wraps the
 * providers, and newInstance takes dependencies that are already resolved.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WarningsRemote_Factory implements Factory<WarningsRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WarningsRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WarningsRemote get() {
    // Provider values are fetched on each call, so successive get() results may receive different
    // Retrofit or WebserviceUtils objects if the providers return new ones.
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static WarningsRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new WarningsRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static WarningsRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new WarningsRemote(retrofit, utils);
  }
}
