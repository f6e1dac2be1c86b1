/*
 * Sets the appSettings field of an already created LocationPreferences to an
 * AppSettingsConfigService drawn from the provider. injectMembers reads the provider once per call
 * and delegates to injectAppSettings, which can also be called directly with a service the caller
 * already holds.
 */
package com.sysato.androidclient.location;

import com.sysato.androidclient.config.appsettings.AppSettingsConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPreferences_MembersInjector implements MembersInjector<LocationPreferences> {
  private final Provider<AppSettingsConfigService> appSettingsProvider;

  public LocationPreferences_MembersInjector(
      Provider<AppSettingsConfigService> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<LocationPreferences> create(
      Provider<AppSettingsConfigService> appSettingsProvider) {
    return new LocationPreferences_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(LocationPreferences instance) {
    injectAppSettings(instance, appSettingsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationPreferences.appSettings")
  public static void injectAppSettings(LocationPreferences instance,
      AppSettingsConfigService appSettings) {
    // A plain field assignment, possible because the field is reachable from this package; a
    // repeated injection replaces the earlier service.
    instance.appSettings = appSettings;
  }
}
