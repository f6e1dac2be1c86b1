/*
 * Builds a RestAdapter, the type the other factories in this package take through their providers,
 * by passing a Context, a RequestInterceptor and a JsonConverter to
 * WebserviceModule.provideWebserviceFactory. Each of the three inputs comes from its own provider
 * and is read only when get() runs. proxyProvideWebserviceFactory takes them as plain arguments
 * instead.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.webservices.json.JsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public final class WebserviceModule_ProvideWebserviceFactoryFactory implements Factory<RestAdapter> {
  private final WebserviceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<RequestInterceptor> interceptorProvider;
  /**
   * Supplies the JsonConverter passed as the module's third argument.
   */
  private final Provider<JsonConverter> weatherGsonProvider;
  
  public WebserviceModule_ProvideWebserviceFactoryFactory(WebserviceModule module, Provider<Context> contextProvider, Provider<RequestInterceptor> interceptorProvider, Provider<JsonConverter> weatherGsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.weatherGsonProvider = weatherGsonProvider;
  }
  
  @Override
  public RestAdapter get() {    
    // Java evaluates arguments left to right, so the context, interceptor and converter providers
    // are asked in that order on every call. Nothing is cached, and a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWebserviceFactory(contextProvider.get(), interceptorProvider.get(), weatherGsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideWebserviceFactoryFactory create(WebserviceModule module, Provider<Context> contextProvider, Provider<RequestInterceptor> interceptorProvider, Provider<JsonConverter> weatherGsonProvider) {    
    return new WebserviceModule_ProvideWebserviceFactoryFactory(module, contextProvider, interceptorProvider, weatherGsonProvider);
  }

  public static RestAdapter proxyProvideWebserviceFactory(WebserviceModule instance, Context context, RequestInterceptor interceptor, JsonConverter weatherGson) {
    return Preconditions.checkNotNull(
        instance.provideWebserviceFactory(context, interceptor, weatherGson), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
