/*
 * Hands Dagger a LiveRemote made by WebserviceModule.provideLiveRemote from a RestAdapter taken
 * out of webserviceFactoryProvider. The module and provider are fixed at construction and read on
 * every get(). proxyProvideLiveRemote is the route without a provider, for an adapter already in
 * hand.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.LiveRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideLiveRemoteFactory implements Factory<LiveRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideLiveRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public LiveRemote get() {    
    // Throws NullPointerException with the message below if the module returns null. No instance
    // is kept, so a second call builds again.
    return Preconditions.checkNotNull(
        module.provideLiveRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static WebserviceModule_ProvideLiveRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideLiveRemoteFactory(module, webserviceFactoryProvider);
  }

  public static LiveRemote proxyProvideLiveRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideLiveRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
