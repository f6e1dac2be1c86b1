/*
 * Dagger Factory for the AdController binding. get() fetches a Context from its provider and
 * delegates to AppModule.provideAdController through a static helper that rejects null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdControllerFactory implements Factory<AdController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdControllerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdController get() {
    // Each call builds a new AdvertisementController. Keeping one per component, as @Singleton
    // asks, is the job of whatever wraps this factory.
    return provideAdController(module, contextProvider.get());
  }

  public static AppModule_ProvideAdControllerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAdControllerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method ever returns null.
   */
  public static AdController provideAdController(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAdController(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
