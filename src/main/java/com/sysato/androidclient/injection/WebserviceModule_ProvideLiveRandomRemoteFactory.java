/*
 * Produces a LiveRandomRemote on request: get() takes the RestAdapter from its provider, calls
 * WebserviceModule.provideLiveRandomRemote with it and rejects a null result. The static proxy
 * method runs the same module call and check on arguments given directly.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.LiveRandomRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideLiveRandomRemoteFactory implements Factory<LiveRandomRemote> {
  private final WebserviceModule module;
  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideLiveRandomRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public LiveRandomRemote get() {    
    // Nothing is stored between calls, so each get() repeats both the provider lookup and the
    // module call.
    return Preconditions.checkNotNull(
        module.provideLiveRandomRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideLiveRandomRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideLiveRandomRemoteFactory(module, webserviceFactoryProvider);
  }

  public static LiveRandomRemote proxyProvideLiveRandomRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideLiveRandomRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
