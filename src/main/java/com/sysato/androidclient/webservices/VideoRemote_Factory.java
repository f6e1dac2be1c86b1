/*
 * Dagger Factory for VideoRemote; get() reads both providers and calls the constructor on every
 * invocation, so it keeps no instance itself. create stores the two providers, and newInstance
 * skips them when both dependencies are already at hand.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VideoRemote_Factory implements Factory<VideoRemote> {
  /**
   * Queried once per get(); the Retrofit it supplies is the one whose create builds the endpoint
   * proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public VideoRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public VideoRemote get() {
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static VideoRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new VideoRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static VideoRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new VideoRemote(retrofit, utils);
  }
}
