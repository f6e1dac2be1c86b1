/*
 * Turns a RestAdapter into a MixedSearchRemote for injection by calling
 * WebserviceModule.provideMixedSearchRemote. The factory holds the module and an adapter provider
 * from construction onward and reads both in get(). proxyProvideMixedSearchRemote makes the same
 * module call for callers that pass the adapter themselves.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.MixedSearchRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideMixedSearchRemoteFactory implements Factory<MixedSearchRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideMixedSearchRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public MixedSearchRemote get() {    
    // Rejects a null module result with NullPointerException and keeps nothing, so each call asks
    // the provider and the module again.
    return Preconditions.checkNotNull(
        module.provideMixedSearchRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static WebserviceModule_ProvideMixedSearchRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideMixedSearchRemoteFactory(module, webserviceFactoryProvider);
  }

  public static MixedSearchRemote proxyProvideMixedSearchRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideMixedSearchRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
