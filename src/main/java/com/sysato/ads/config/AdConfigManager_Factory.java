/*
 * Supplies AdConfigManager objects from a configuration service provider and a locale manager
 * provider. get() resolves the configuration service before the locale manager and hands both to
 * newInstance, which calls the AdConfigManager constructor. The providers are the only stored
 * state, and each get() creates a new AdConfigManager.
 */
package com.sysato.ads.config;

import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.shared.util.locale.AppLocaleManager;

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
public final class AdConfigManager_Factory implements Factory<AdConfigManager> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public AdConfigManager_Factory(Provider<ConfigurationService> configurationServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public AdConfigManager get() {
    // If the configuration service provider throws, the locale manager provider is not called and
    // no AdConfigManager is created.
    return newInstance(configurationServiceProvider.get(), appLocaleManagerProvider.get());
  }

  public static AdConfigManager_Factory create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new AdConfigManager_Factory(configurationServiceProvider, appLocaleManagerProvider);
  }

  // Builds the config manager directly from resolved values; get() uses this same path.
  public static AdConfigManager newInstance(ConfigurationService configurationService,
      AppLocaleManager appLocaleManager) {
    return new AdConfigManager(configurationService, appLocaleManager);
  }
}
