/*
 * Supplies DebugPreferences by resolving a Context on each get() and passing it, with the stored
 * AppModule, to the static providesDebugPreferences. That helper calls the module's
 * providesDebugPreferences. It is usable without a factory instance, given a module and Context
 * directly.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.settings.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDebugPreferencesFactory implements Factory<DebugPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDebugPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    return providesDebugPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesDebugPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDebugPreferencesFactory(module, contextProvider);
  }

  public static DebugPreferences providesDebugPreferences(AppModule instance, Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(instance.providesDebugPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
