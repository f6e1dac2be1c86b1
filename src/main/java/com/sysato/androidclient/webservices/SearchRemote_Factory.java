/*
 * Dagger Factory for SearchRemote: get() resolves a Retrofit and a WebserviceUtils from its
 * providers and constructs a new SearchRemote on each call. Each such instance gets its own
 * DecimalFormat and lock.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SearchRemote_Factory implements Factory<SearchRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public SearchRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SearchRemote get() {
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static SearchRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new SearchRemote_Factory(retrofitProvider, utilsProvider);
  }

  /**
   * Skips the providers; for callers that already hold both dependencies.
   */
  public static SearchRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new SearchRemote(retrofit, utils);
  }
}
