/*
 * Dagger Factory for the AppSessionPreferences binding. get() takes a Context from its provider
 * and calls AppModule.provideAppSessionPreferences, and the static helper guards against a null
 * result.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.session.AppSessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSessionPreferencesFactory
    implements Factory<AppSessionPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppSessionPreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSessionPreferences get() {
    // Builds a new AppSessionPreferences per call. Only the scoped wrapper around this factory
    // turns it into a single shared instance.
    return provideAppSessionPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideAppSessionPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSessionPreferencesFactory(module, contextProvider);
  }

  /**
   * Static entry point that needs only the module and a Context. A null module result raises a
   * NullPointerException with the message below.
   */
  public static AppSessionPreferences provideAppSessionPreferences(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppSessionPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
