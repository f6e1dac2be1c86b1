/*
 * Supplies StatusRemote by giving a Retrofit from its provider to
 * WebserviceModule.provideStatusRemote; the module method receives no Context. Resolution happens
 * only in get(), and a null result is rejected before it is returned.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.webservices.StatusRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WebserviceModule_ProvideStatusRemoteFactory implements Factory<StatusRemote> {
  private final WebserviceModule module;

  /**
   * The Retrofit comes through a provider, so it is not built until the first get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public WebserviceModule_ProvideStatusRemoteFactory(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatusRemote get() {
    // Each call resolves the Retrofit and asks the module for a new StatusRemote, unless scoping
    // caches it.
    return provideStatusRemote(module, retrofitProvider.get());
  }

  public static WebserviceModule_ProvideStatusRemoteFactory create(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WebserviceModule_ProvideStatusRemoteFactory(module, retrofitProvider);
  }

  public static StatusRemote provideStatusRemote(WebserviceModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusRemote(retrofit));
  }
}
