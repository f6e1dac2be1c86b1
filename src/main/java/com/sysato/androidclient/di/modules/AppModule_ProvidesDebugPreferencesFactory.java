/*
 * Supplies the DebugPreferences binding by delegating to AppModule.providesDebugPreferences, using
 * a Context taken from its provider at request time. get() resolves the Context, and the static
 * helper then calls the module and rejects a null result.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.data.preferences.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the component, but the factory itself holds no cached instance,
 * so each direct get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never handed on from here.
    return Preconditions.checkNotNullFromProvides(instance.providesDebugPreferences(context));
  }
}
