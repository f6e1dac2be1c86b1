/*
 * Produces the AppConfigRemoteEndpoint binding by pulling a Retrofit instance from its provider
 * and passing it to the module's provideAppConfigRemote on each get() call. The static create and
 * provide methods let callers build the factory, or run the provision directly with a Retrofit
 * they already hold.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebserviceModule_ProvideAppConfigRemoteFactory implements Factory<AppConfigRemoteEndpoint> {
  private final WebserviceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebserviceModule_ProvideAppConfigRemoteFactory(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigRemoteEndpoint get() {
    return provideAppConfigRemote(module, retrofitProvider.get());
  }

  public static WebserviceModule_ProvideAppConfigRemoteFactory create(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WebserviceModule_ProvideAppConfigRemoteFactory(module, retrofitProvider);
  }

  public static AppConfigRemoteEndpoint provideAppConfigRemote(WebserviceModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // endpoint.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRemote(retrofit));
  }
}
