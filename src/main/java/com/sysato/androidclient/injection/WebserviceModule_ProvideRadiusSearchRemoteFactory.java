/*
 * Yields a RadiusSearchRemote for Dagger: get() draws a RestAdapter from its provider, gives it to
 * WebserviceModule.provideRadiusSearchRemote and refuses a null return.
 * proxyProvideRadiusSearchRemote makes that same call and check directly, taking the module and
 * adapter as parameters rather than providers.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.RadiusSearchRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideRadiusSearchRemoteFactory implements Factory<RadiusSearchRemote> {
  private final WebserviceModule module;
  /**
   * Read only inside get(), once per call.
   */
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideRadiusSearchRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public RadiusSearchRemote get() {    
    // There is no caching: two get() calls mean two provider lookups and two module calls. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRadiusSearchRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideRadiusSearchRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideRadiusSearchRemoteFactory(module, webserviceFactoryProvider);
  }

  /**
   * Applies the same non-null rule as get().
   */
  public static RadiusSearchRemote proxyProvideRadiusSearchRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideRadiusSearchRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
