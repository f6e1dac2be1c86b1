/*
 * Supplies SkiPreferences by calling AppModule.provideSkiPreferences with the Context from
 * contextProvider. The lookup happens on each get() rather than once at construction.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.snow.data.SkiPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideSkiPreferencesFactory implements Factory<SkiPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSkiPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SkiPreferences get() {
    return provideSkiPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSkiPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSkiPreferencesFactory(module, contextProvider);
  }

  public static SkiPreferences provideSkiPreferences(AppModule instance, Context context) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException, so the module
    // method must always produce an instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSkiPreferences(context));
  }
}
