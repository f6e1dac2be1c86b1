/*
 * Supplies a NetatmoBO by calling AppModule.provideNetatmoBo with the Context from its provider.
 * That Context is resolved and the module is called again on every get(), with no caching in this
 * class.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.netatmo.NetatmoBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetatmoBoFactory implements Factory<NetatmoBO> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetatmoBoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetatmoBO get() {
    return provideNetatmoBo(module, contextProvider.get());
  }

  public static AppModule_ProvideNetatmoBoFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetatmoBoFactory(module, contextProvider);
  }

  public static NetatmoBO provideNetatmoBo(AppModule instance, Context context) {
    // Converts a null from the module into NullPointerException carrying this message, so the
    // result is never null.
    return Preconditions.checkNotNull(instance.provideNetatmoBo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
