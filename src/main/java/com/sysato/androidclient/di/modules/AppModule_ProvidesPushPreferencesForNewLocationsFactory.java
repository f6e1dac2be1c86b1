/*
 * Exposes a PushPreferencesForNewLocations binding built from an existing PushPreferences. get()
 * resolves that dependency and passes it to AppModule.providesPushPreferencesForNewLocations, and
 * the result is checked for null.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.preferences.PushPreferencesForNewLocations;
import com.sysato.notification.push.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, so each request runs the module method
 * again rather than reusing an earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesPushPreferencesForNewLocationsFactory implements Factory<PushPreferencesForNewLocations> {
  private final AppModule module;

  // Supplies the PushPreferences handed to the module. The PushPreferences factory records
  // singleton scope for that binding, while this binding itself is unscoped.
  private final Provider<PushPreferences> implProvider;

  public AppModule_ProvidesPushPreferencesForNewLocationsFactory(AppModule module,
      Provider<PushPreferences> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushPreferencesForNewLocations get() {
    return providesPushPreferencesForNewLocations(module, implProvider.get());
  }

  public static AppModule_ProvidesPushPreferencesForNewLocationsFactory create(AppModule module,
      Provider<PushPreferences> implProvider) {
    return new AppModule_ProvidesPushPreferencesForNewLocationsFactory(module, implProvider);
  }

  public static PushPreferencesForNewLocations providesPushPreferencesForNewLocations(
      AppModule instance, PushPreferences impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushPreferencesForNewLocations(impl));
  }
}
