/*
 * Gives Dagger a retrofit RequestInterceptor made by WebserviceModule.provideRequestInterceptor
 * from an Android Context, where the sibling factories take a RestAdapter. The interceptor it
 * yields is the type WebserviceModule_ProvideWebserviceFactoryFactory takes as one of its inputs.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;

public final class WebserviceModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final WebserviceModule module;
  private final Provider<Context> contextProvider;
  
  public WebserviceModule_ProvideRequestInterceptorFactory(WebserviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public RequestInterceptor get() {    
    // The Context is read from its provider on each call and nothing is cached. A null interceptor
    // raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRequestInterceptor(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideRequestInterceptorFactory create(WebserviceModule module, Provider<Context> contextProvider) {    
    return new WebserviceModule_ProvideRequestInterceptorFactory(module, contextProvider);
  }

  /**
   * Calls the module directly with a Context already at hand, checked like get().
   */
  public static RequestInterceptor proxyProvideRequestInterceptor(WebserviceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRequestInterceptor(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
