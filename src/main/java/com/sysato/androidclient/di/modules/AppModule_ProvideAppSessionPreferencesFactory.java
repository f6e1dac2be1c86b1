/*
 * Supplies AppSessionPreferences by resolving a Context and handing it to
 * AppModule.provideAppSessionPreferences on every get().
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppSessionPreferencesFactory implements Factory<AppSessionPreferences> {
  private final AppModule module;

  // Resolved only inside get(), never in the constructor or create, so building this factory does
  // not touch the Context.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppSessionPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSessionPreferences get() {
    return provideAppSessionPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideAppSessionPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSessionPreferencesFactory(module, contextProvider);
  }

  // Same path as get() but with a Context the caller supplies. checkNotNullFromProvides turns a
  // null return into a NullPointerException.
  public static AppSessionPreferences provideAppSessionPreferences(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSessionPreferences(context));
  }
}
