/*
 * Provides the video ad config API to Dagger by passing a Context and a WebserviceUtils to the
 * matching WebserviceModule method. The factory holds the module and two providers and resolves
 * both only when get() runs. get() goes through the static method, so the instance path and the
 * static path share one null check.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory implements Factory<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> {
  /**
   * The module instance is kept because the provider method is an instance method on it.
   */
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi get() {
    // Resolves the Context and then the utils on each call, then builds the API through the
    // module.
    return provideHuaweiVideoAdConfigApi(module, contextProvider.get(), utilsProvider.get());
  }

  public static WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory create(
      WebserviceModule module, Provider<Context> contextProvider,
      Provider<WebserviceUtils> utilsProvider) {
    // This is the entry point a component uses to wire the binding; it does no work beyond
    // construction.
    return new WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory(module, contextProvider, utilsProvider);
  }

  public static HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi provideHuaweiVideoAdConfigApi(WebserviceModule instance,
      Context context, WebserviceUtils utils) {
    // A null API object from the module causes a NullPointerException here instead of later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideHuaweiVideoAdConfigApi(context, utils));
  }
}
