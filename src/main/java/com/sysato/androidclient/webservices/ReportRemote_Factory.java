/*
 * Dagger Factory for ReportRemote; each get() asks both providers for values and constructs a new
 * ReportRemote, with no caching of its own. create wraps the providers, and newInstance builds
 * directly from dependencies that are already resolved.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ReportRemote_Factory implements Factory<ReportRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public ReportRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ReportRemote get() {
    // Providers are read in constructor argument order, Retrofit first, then WebserviceUtils.
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static ReportRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new ReportRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static ReportRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new ReportRemote(retrofit, utils);
  }
}
