/*
 * Factory for AppConfigRemoteEndpoint. get() fetches a Retrofit from its provider and hands it,
 * with the module, to the static provideAppConfigRemote. That method calls the module, which runs
 * retrofit.create for the endpoint interface, and throws NullPointerException on a null result.
 * This class caches nothing, so reusing one endpoint under the module's @Singleton depends on how
 * the component wraps it.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebserviceModule_ProvideAppConfigRemoteFactory implements Factory<AppConfigRemoteEndpoint> {
  private final WebserviceModule module;

  // Resolved on each get(), so the Retrofit is looked up lazily.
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
    // A null return from the module method fails here with the fixed message.
    return Preconditions.checkNotNull(instance.provideAppConfigRemote(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
