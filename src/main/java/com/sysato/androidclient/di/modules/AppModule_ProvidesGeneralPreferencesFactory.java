/*
 * Dagger factory for the GeneralPreferences binding. On each get() it resolves a Context and a
 * SharedPreferences from their providers and passes both to the module's
 * providesGeneralPreferences. The static helper wraps the module's result in a null check, so a
 * module method that returns null fails at provision time rather than later where the value is
 * used.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.preferences.GeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the binding's Singleton scope. Caching is left to whatever wraps this factory, because
 * get() calls the module again on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Both providers are resolved freshly on every call, in argument order: context first, then
    // shared preferences.
    return providesGeneralPreferences(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesGeneralPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesGeneralPreferencesFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static GeneralPreferences providesGeneralPreferences(AppModule instance, Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesGeneralPreferences(context, sharedPreferences));
  }
}
