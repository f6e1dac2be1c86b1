/*
 * Supplies SkiPreferences by passing the Context from its provider to
 * AppModule.provideSkiPreferences, resolving the Context and calling the module method on each
 * get().
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.snow.data.SkiPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // The Context is read at call time from the provider, not held by the factory.
    return provideSkiPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSkiPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSkiPreferencesFactory(module, contextProvider);
  }

  public static SkiPreferences provideSkiPreferences(AppModule instance, Context context) {
    // The null check turns a null return from the module into NullPointerException with this
    // message, so consumers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideSkiPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
