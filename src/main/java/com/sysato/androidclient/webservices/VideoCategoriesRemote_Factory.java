/*
 * Dagger factory for VideoCategoriesRemote. It holds providers for Retrofit and WebserviceUtils,
 * and get() asks each one once per call and passes both to the constructor through newInstance.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VideoCategoriesRemote_Factory implements Factory<VideoCategoriesRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public VideoCategoriesRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public VideoCategoriesRemote get() {
    // The arguments follow the constructor's order: retrofit, then utils.
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  /**
   * create only wraps the providers. No remote object exists until get runs.
   */
  public static VideoCategoriesRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new VideoCategoriesRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static VideoCategoriesRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new VideoCategoriesRemote(retrofit, utils);
  }
}
