/*
 * Supplies the video ad config API object to the dependency graph. WebserviceModule builds it from
 * a Context taken from contextProvider on each get(). The create method and the public constructor
 * only store the module and provider. Nothing is looked up until get() runs, so the Context
 * binding need only be ready at first use.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory implements Factory<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  public WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory(WebserviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi get() {
    return provideHuaweiVideoAdConfigApi(module, contextProvider.get());
  }

  public static WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory create(
      WebserviceModule module, Provider<Context> contextProvider) {
    return new WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory(module, contextProvider);
  }

  /**
   * A null from the module triggers a NullPointerException here, carrying the fixed message.
   */
  public static HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi provideHuaweiVideoAdConfigApi(WebserviceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideHuaweiVideoAdConfigApi(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
