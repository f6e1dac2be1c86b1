/*
 * Provides an AppSettingsManager built by the PreferencesModule from an Android Context. get()
 * reads the Context from its provider at call time and passes it to the static provide method,
 * where the module's return value is checked for null before it is handed out.
 */
package com.sysato.data.di.submodule;

import android.content.Context;

import com.sysato.data.preferences.appsettings.AppSettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvideAppSettingsManagerFactory implements Factory<AppSettingsManager> {
  private final PreferencesModule module;

  /**
   * The Context is resolved on each get() call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideAppSettingsManagerFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsManager get() {
    return provideAppSettingsManager(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideAppSettingsManagerFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideAppSettingsManagerFactory(module, contextProvider);
  }

  /**
   * Usable without a factory when a Context is already at hand.
   */
  public static AppSettingsManager provideAppSettingsManager(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsManager(context));
  }
}
