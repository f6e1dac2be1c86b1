/*
 * Turns an AppSettingsConfigService into a SmartlookRemoteConfig by delegating to
 * AnalyticsModule.provideSmartlookConfig and checking the result for null. The factory holds a
 * module instance and a provider, and get combines the two on each call.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.shared.service.remoteconfig.SmartlookRemoteConfig;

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
public final class AnalyticsModule_ProvideSmartlookConfigFactory implements Factory<SmartlookRemoteConfig> {
  // The module instance is supplied at construction and reused for every get, so all provide calls
  // run on this one object.
  private final AnalyticsModule module;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  public AnalyticsModule_ProvideSmartlookConfigFactory(AnalyticsModule module,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider) {
    this.module = module;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
  }

  @Override
  public SmartlookRemoteConfig get() {
    // The config service is fetched from its provider on every call, so that provider decides
    // whether it is shared.
    return provideSmartlookConfig(module, appSettingsConfigServiceProvider.get());
  }

  public static AnalyticsModule_ProvideSmartlookConfigFactory create(AnalyticsModule module,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider) {
    return new AnalyticsModule_ProvideSmartlookConfigFactory(module, appSettingsConfigServiceProvider);
  }

  public static SmartlookRemoteConfig provideSmartlookConfig(AnalyticsModule instance,
      AppSettingsConfigService appSettingsConfigService) {
    // A null SmartlookRemoteConfig from the module ends in a NullPointerException here instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartlookConfig(appSettingsConfigService));
  }
}
