/*
 * Supplies an AdController by calling AppModule.provideAdController with a Context taken from
 * contextProvider. Both the Context lookup and the module call wait until get() is invoked.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideAdControllerFactory implements Factory<AdController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdControllerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdController get() {
    return provideAdController(module, contextProvider.get());
  }

  public static AppModule_ProvideAdControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAdControllerFactory(module, contextProvider);
  }

  public static AdController provideAdController(AppModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing the null on to the code that requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideAdController(context));
  }
}
