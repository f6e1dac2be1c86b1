/*
 * Supplies the ad-config API object for injection from a Context and a WebserviceUtils. get()
 * draws one value from each of its two providers and hands both, with the stored module, to the
 * module's provide method. A null result is rejected. Static create and provide methods offer the
 * same path without a factory instance.
 */
package com.sysato.data.di.submodule.network.submodule;

import android.content.Context;

import com.sysato.data.api.corelegacy.WebserviceUtils;
import com.sysato.data.api.huaweiadconfig.HuaweiVideoAdConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HuaweiVideoAdConfigModule_ProvideHuaweiVideoAdConfigApiFactory implements Factory<HuaweiVideoAdConfigApi> {
  private final HuaweiVideoAdConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public HuaweiVideoAdConfigModule_ProvideHuaweiVideoAdConfigApiFactory(
      HuaweiVideoAdConfigModule module, Provider<Context> contextProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public HuaweiVideoAdConfigApi get() {
    // Java evaluates arguments left to right, so the context provider is queried before the utils
    // provider. An exception from either one stops the module method from running at all.
    return provideHuaweiVideoAdConfigApi(module, contextProvider.get(), utilsProvider.get());
  }

  public static HuaweiVideoAdConfigModule_ProvideHuaweiVideoAdConfigApiFactory create(
      HuaweiVideoAdConfigModule module, Provider<Context> contextProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new HuaweiVideoAdConfigModule_ProvideHuaweiVideoAdConfigApiFactory(module, contextProvider, utilsProvider);
  }

  /**
   * Static entry point that runs the module call on explicit arguments. A null return from the
   * module throws here, as it does through get().
   */
  public static HuaweiVideoAdConfigApi provideHuaweiVideoAdConfigApi(HuaweiVideoAdConfigModule instance,
      Context context, WebserviceUtils utils) {
    return Preconditions.checkNotNullFromProvides(instance.provideHuaweiVideoAdConfigApi(context, utils));
  }
}
