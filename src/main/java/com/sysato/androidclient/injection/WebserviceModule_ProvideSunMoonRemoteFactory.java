/*
 * Makes a SunMoonRemote available for injection by passing the RestAdapter from
 * webserviceFactoryProvider into WebserviceModule.provideSunMoonRemote. get() does this through
 * the provider, and proxyProvideSunMoonRemote does it with a module and adapter passed straight
 * in.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.SunMoonRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideSunMoonRemoteFactory implements Factory<SunMoonRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideSunMoonRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public SunMoonRemote get() {    
    // The provider is consulted each time and the module method rerun, with no stored result. A
    // null leads to NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSunMoonRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WebserviceModule_ProvideSunMoonRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideSunMoonRemoteFactory(module, webserviceFactoryProvider);
  }

  public static SunMoonRemote proxyProvideSunMoonRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideSunMoonRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
