/*
 * Builds AppConfigController objects from four Providers for context, shared preferences,
 * advertisement id and privacy settings. get() pulls one value from each provider and hands them
 * to newInstance, which calls the controller constructor. create() is a static route to the
 * factory constructor. The class carries singleton scope metadata but keeps no instance itself, so
 * every get() call on this factory constructs a fresh controller.
 */
package com.sysato.androidclient.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.PrivacySettings;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class AppConfigController_Factory implements Factory<AppConfigController> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  public AppConfigController_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  @Override
  public AppConfigController get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, the later providers are never asked and no controller is built.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), advertisementIdProvider.get(), privacySettingsProvider.get());
  }

  public static AppConfigController_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new AppConfigController_Factory(contextProvider, sharedPreferencesProvider, advertisementIdProvider, privacySettingsProvider);
  }

  // Passes the four values straight to the constructor with no checks, for callers that already
  // hold them and need no providers.
  public static AppConfigController newInstance(Context context,
      SharedPreferences sharedPreferences, AdvertisementId advertisementId,
      PrivacySettings privacySettings) {
    return new AppConfigController(context, sharedPreferences, advertisementId, privacySettings);
  }
}
