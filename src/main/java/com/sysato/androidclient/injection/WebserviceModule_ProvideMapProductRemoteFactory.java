/*
 * Creates MapProductRemote instances for injection: get() obtains the RestAdapter from its
 * provider, passes it to WebserviceModule.provideMapProductRemote and insists the result is
 * non-null. proxyProvideMapProductRemote performs the same module call and check without a
 * provider, taking the module and adapter as arguments.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.MapProductRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideMapProductRemoteFactory implements Factory<MapProductRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideMapProductRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public MapProductRemote get() {    
    // The adapter is fetched at this point, not at construction, and again on each later call. A
    // null module result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMapProductRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same arguments.
   */
  public static WebserviceModule_ProvideMapProductRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideMapProductRemoteFactory(module, webserviceFactoryProvider);
  }

  public static MapProductRemote proxyProvideMapProductRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideMapProductRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
