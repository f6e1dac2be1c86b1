/*
 * Supplies an InfoItemsRemote to Dagger's object graph by taking a RestAdapter from a provider and
 * handing it to WebserviceModule.provideInfoItemsRemote. get() is the path used through the graph.
 * The static proxy method makes the same call for a caller that already holds both the module and
 * the adapter.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.InfoItemsRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideInfoItemsRemoteFactory implements Factory<InfoItemsRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideInfoItemsRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public InfoItemsRemote get() {    
    // Each call asks the provider again and reruns the module method. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInfoItemsRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideInfoItemsRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideInfoItemsRemoteFactory(module, webserviceFactoryProvider);
  }

  public static InfoItemsRemote proxyProvideInfoItemsRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideInfoItemsRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
