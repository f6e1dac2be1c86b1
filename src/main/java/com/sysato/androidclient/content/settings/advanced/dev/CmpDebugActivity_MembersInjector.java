/*
 * Fills the two injected fields of a CmpDebugActivity from providers held since construction. A
 * caller obtains the injector through create or the constructor, then calls injectMembers once per
 * activity instance. injectMembers pulls one value from each provider and passes it to the
 * matching static setter: preferences first, then the config service. The static setters can also
 * be called alone with a ready value, skipping the providers.
 */
package com.sysato.androidclient.content.settings.advanced.dev;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmpDebugActivity_MembersInjector implements MembersInjector<CmpDebugActivity> {
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  public CmpDebugActivity_MembersInjector(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider) {
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
  }

  public static MembersInjector<CmpDebugActivity> create(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider) {
    return new CmpDebugActivity_MembersInjector(appSessionPreferencesProvider, appSettingsConfigServiceProvider);
  }

  @Override
  public void injectMembers(CmpDebugActivity instance) {
    // Each call asks the provider anew, so whether two activities share one AppSessionPreferences
    // depends only on that provider's scope.
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectAppSettingsConfigService(instance, appSettingsConfigServiceProvider.get());
  }

  // The annotation names the exact field this setter writes, letting tooling map the setter back
  // to CmpDebugActivity.appSessionPreferences.
  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.dev.CmpDebugActivity.appSessionPreferences")
  public static void injectAppSessionPreferences(CmpDebugActivity instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.dev.CmpDebugActivity.appSettingsConfigService")
  public static void injectAppSettingsConfigService(CmpDebugActivity instance,
      AppSettingsConfigService appSettingsConfigService) {
    // Writes the field directly, so the field must be visible from this package and must not be
    // private.
    instance.appSettingsConfigService = appSettingsConfigService;
  }
}
