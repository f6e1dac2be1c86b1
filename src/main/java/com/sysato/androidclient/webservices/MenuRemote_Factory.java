/*
 * Dagger Factory that builds MenuRemote from a Retrofit provider and a WebserviceUtils provider.
 * get() pulls a value from each provider and calls the constructor every time, so this class never
 * reuses an instance; any single-instance behaviour has to come from whatever holds this factory.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class MenuRemote_Factory implements Factory<MenuRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> webserviceUtilsProvider;

  public MenuRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> webserviceUtilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.webserviceUtilsProvider = webserviceUtilsProvider;
  }

  @Override
  public MenuRemote get() {
    return newInstance(retrofitProvider.get(), webserviceUtilsProvider.get());
  }

  public static MenuRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> webserviceUtilsProvider) {
    return new MenuRemote_Factory(retrofitProvider, webserviceUtilsProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies and need no
   * providers.
   */
  public static MenuRemote newInstance(Retrofit retrofit, WebserviceUtils webserviceUtils) {
    return new MenuRemote(retrofit, webserviceUtils);
  }
}
