/*
 * Feeds a MenuRemote into Dagger's graph through WebserviceModule.provideMenuRemote, whose only
 * input is the RestAdapter supplied by webserviceFactoryProvider. get() serves the graph, and the
 * static proxy serves callers that already hold a module and an adapter.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.MenuRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideMenuRemoteFactory implements Factory<MenuRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideMenuRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public MenuRemote get() {    
    // Every call repeats the provider lookup and the module call, with no caching here. A null
    // from the module triggers NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMenuRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideMenuRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideMenuRemoteFactory(module, webserviceFactoryProvider);
  }

  /**
   * Checked the same way as get().
   */
  public static MenuRemote proxyProvideMenuRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideMenuRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
