/*
 * Builds the LocationSettings binding from a LocationPreferences value by delegating to
 * AppModule.provideLocationSettings. The preferences provider is read only inside get() and never
 * in the constructor, so creating this factory resolves nothing. Each get() reads the provider
 * once and calls the module once.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.location.settings.LocationSettings;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideLocationSettingsFactory implements Factory<LocationSettings> {
  private final AppModule module;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  public AppModule_ProvideLocationSettingsFactory(AppModule module,
      Provider<LocationPreferences> locationPreferencesProvider) {
    this.module = module;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  @Override
  public LocationSettings get() {
    return provideLocationSettings(module, locationPreferencesProvider.get());
  }

  public static AppModule_ProvideLocationSettingsFactory create(AppModule module,
      Provider<LocationPreferences> locationPreferencesProvider) {
    return new AppModule_ProvideLocationSettingsFactory(module, locationPreferencesProvider);
  }

  public static LocationSettings provideLocationSettings(AppModule instance,
      LocationPreferences locationPreferences) {
    // The module's return value is checked for null, and a null throws NullPointerException, so a
    // LocationSettings obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettings(locationPreferences));
  }
}
