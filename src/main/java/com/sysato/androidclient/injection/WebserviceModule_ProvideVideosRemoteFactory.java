/*
 * Provides a VideosRemote to Dagger by feeding WebserviceModule.provideVideosRemote the
 * RestAdapter obtained from webserviceFactoryProvider. Both the module and the provider are fixed
 * when the factory is constructed. get() uses them on demand, and the static proxy makes the same
 * call without a provider.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.VideosRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideVideosRemoteFactory implements Factory<VideosRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideVideosRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public VideosRemote get() {    
    // Repeats the lookup and the module call on every invocation. A null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVideosRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideVideosRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideVideosRemoteFactory(module, webserviceFactoryProvider);
  }

  /**
   * Checked like get().
   */
  public static VideosRemote proxyProvideVideosRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideVideosRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
