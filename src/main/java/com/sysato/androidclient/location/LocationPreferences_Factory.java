/*
 * Builds LocationPreferences objects for dependency injection. get() asks both providers for a
 * Context and an AppSettingsConfigService on every call and passes them to newInstance, which
 * calls the constructor. The factory keeps no instance of its own, so repeated get() calls give
 * separate objects.
 */
package com.sysato.androidclient.location;

import android.content.Context;

import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LocationPreferences_Factory implements Factory<LocationPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsConfigService> appSettingsProvider;

  public LocationPreferences_Factory(Provider<Context> contextProvider,
      Provider<AppSettingsConfigService> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public LocationPreferences get() {
    // The providers are asked at call time, not at construction, so each get() can see whatever
    // the providers return at that moment.
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  // The static create wraps the providers without calling them; nothing is resolved until get().
  public static LocationPreferences_Factory create(Provider<Context> contextProvider,
      Provider<AppSettingsConfigService> appSettingsProvider) {
    return new LocationPreferences_Factory(contextProvider, appSettingsProvider);
  }

  // Lets callers that already hold both dependencies build the object without any providers.
  public static LocationPreferences newInstance(Context context,
      AppSettingsConfigService appSettings) {
    return new LocationPreferences(context, appSettings);
  }
}
