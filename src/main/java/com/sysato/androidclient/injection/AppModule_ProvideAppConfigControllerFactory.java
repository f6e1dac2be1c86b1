/*
 * Dagger Factory for the AppConfigController binding. get() fetches a Context from the provider
 * and delegates to AppModule.provideAppConfigController, and the static helper throws if the
 * result is null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.config.AppConfigController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppConfigControllerFactory
    implements Factory<AppConfigController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppConfigControllerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigController get() {
    // A new AppConfigController is built on every call. Reuse of one instance per component comes
    // from the scoped wrapper, not from here.
    return provideAppConfigController(module, contextProvider.get());
  }

  public static AppModule_ProvideAppConfigControllerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppConfigControllerFactory(module, contextProvider);
  }

  /**
   * Works without a factory instance, and checkNotNull turns a null module result into a
   * NullPointerException.
   */
  public static AppConfigController provideAppConfigController(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppConfigController(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
