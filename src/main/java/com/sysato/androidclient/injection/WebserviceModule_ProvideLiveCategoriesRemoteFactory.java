/*
 * Builds a LiveCategoriesRemote for Dagger by pulling a RestAdapter from webserviceFactoryProvider
 * and passing it to WebserviceModule.provideLiveCategoriesRemote. Instances come from create or
 * the constructor. proxyProvideLiveCategoriesRemote skips the provider and calls the module with
 * an adapter the caller already has.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.LiveCategoriesRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideLiveCategoriesRemoteFactory implements Factory<LiveCategoriesRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideLiveCategoriesRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public LiveCategoriesRemote get() {    
    // No result is cached, so every get() fetches the adapter anew and calls the module again. A
    // null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLiveCategoriesRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideLiveCategoriesRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideLiveCategoriesRemoteFactory(module, webserviceFactoryProvider);
  }

  /**
   * Applies the same null check as get().
   */
  public static LiveCategoriesRemote proxyProvideLiveCategoriesRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideLiveCategoriesRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
