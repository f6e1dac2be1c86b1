/*
 * Builds GeneralPreferences for injection from two dependencies, an Android Context and a
 * SharedPreferences, both handed to a PreferencesModule method. get() resolves the two providers
 * and forwards them, with the module, to the static provide method, which makes the module call
 * and rejects a null result.
 */
package com.sysato.data.di.submodule;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.interfaces.GeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvideGeneralPreferencesFactory implements Factory<GeneralPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Its value goes to the module together with the Context, on every get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesModule_ProvideGeneralPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GeneralPreferences get() {
    // Java evaluates arguments left to right, so on each call the Context provider is asked before
    // the SharedPreferences provider.
    return provideGeneralPreferences(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreferencesModule_ProvideGeneralPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesModule_ProvideGeneralPreferencesFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static GeneralPreferences provideGeneralPreferences(PreferencesModule instance,
      Context context, SharedPreferences sharedPreferences) {
    // A null from the module raises a NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralPreferences(context, sharedPreferences));
  }
}
