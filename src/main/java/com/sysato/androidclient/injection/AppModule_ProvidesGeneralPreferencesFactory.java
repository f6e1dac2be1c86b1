/*
 * Supplies GeneralPreferences from two dependencies. get() resolves a Context and then a
 * SharedPreferences from their providers, and hands both, with the stored AppModule, to
 * providesGeneralPreferences. That helper calls the module method and rejects null. The module
 * receives SharedPreferences as a separate dependency; this factory does not derive it from the
 * Context.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.utils.GeneralPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGeneralPreferencesFactory implements Factory<GeneralPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesGeneralPreferencesFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GeneralPreferences get() {
    // Arguments are evaluated left to right, so contextProvider.get() runs before
    // sharedPreferencesProvider.get(). If the first throws, the second is never called.
    return providesGeneralPreferences(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesGeneralPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesGeneralPreferencesFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static GeneralPreferences providesGeneralPreferences(AppModule instance, Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesGeneralPreferences(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
