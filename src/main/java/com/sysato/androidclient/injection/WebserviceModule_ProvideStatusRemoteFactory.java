/*
 * Supplies StatusRemote from a Retrofit instance rather than a Context: get() takes a Retrofit
 * from retrofitProvider and passes it to WebserviceModule.provideStatusRemote. Whether that
 * Retrofit is shared with other endpoints depends on how retrofitProvider is bound, not on this
 * factory.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.StatusRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebserviceModule_ProvideStatusRemoteFactory implements Factory<StatusRemote> {
  private final WebserviceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebserviceModule_ProvideStatusRemoteFactory(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatusRemote get() {
    return provideStatusRemote(module, retrofitProvider.get());
  }

  public static WebserviceModule_ProvideStatusRemoteFactory create(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WebserviceModule_ProvideStatusRemoteFactory(module, retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the message below.
   */
  public static StatusRemote provideStatusRemote(WebserviceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideStatusRemote(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
