/*
 * Builds AdConfigManager instances for Dagger from a ConfigurationService provider and an
 * AppLocaleManager provider. get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor.
 */
package com.sysato.ads;

import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata, and no field holds a built object, so
 * every get() call constructs a fresh AdConfigManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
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
    // The configuration provider is queried before the locale provider, on every call.
    return newInstance(configurationServiceProvider.get(), appLocaleManagerProvider.get());
  }

  public static AdConfigManager_Factory create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new AdConfigManager_Factory(configurationServiceProvider, appLocaleManagerProvider);
  }

  public static AdConfigManager newInstance(ConfigurationService configurationService,
      AppLocaleManager appLocaleManager) {
    return new AdConfigManager(configurationService, appLocaleManager);
  }
}
