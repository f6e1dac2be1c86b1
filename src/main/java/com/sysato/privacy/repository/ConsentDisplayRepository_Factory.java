/*
 * Builds ConsentDisplayRepository from the app settings remote config, session preferences,
 * premium state and the consent service, pulling each from a Provider at the moment get() is
 * called. The binding is unscoped, so every injection point receives its own repository.
 * ConsentRepositoryImpl_Factory in the same package requests this type through a provider. Because
 * this binding is unscoped, each ConsentRepositoryImpl built there gets a fresh
 * ConsentDisplayRepository.
 */
package com.sysato.privacy.repository;

import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.privacy.service.ConsentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentDisplayRepository_Factory implements Factory<ConsentDisplayRepository> {
  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<ConsentService> consentServiceProvider;

  public ConsentDisplayRepository_Factory(
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ConsentService> consentServiceProvider) {
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public ConsentDisplayRepository get() {
    // The four providers are resolved in declaration order. ConsentService is fetched last, so a
    // failure in an earlier provider stops construction before the consent service is ever
    // requested.
    return newInstance(appSettingsConfigServiceProvider.get(), appSessionPreferencesProvider.get(), premiumRepositoryProvider.get(), consentServiceProvider.get());
  }

  public static ConsentDisplayRepository_Factory create(
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ConsentService> consentServiceProvider) {
    return new ConsentDisplayRepository_Factory(appSettingsConfigServiceProvider, appSessionPreferencesProvider, premiumRepositoryProvider, consentServiceProvider);
  }

  /**
   * Calls the constructor directly with resolved values. It matches get() argument for argument,
   * so changing the constructor signature means changing both.
   */
  public static ConsentDisplayRepository newInstance(
      AppSettingsConfigService appSettingsConfigService,
      AppSessionPreferences appSessionPreferences, PremiumRepository premiumRepository,
      ConsentService consentService) {
    return new ConsentDisplayRepository(appSettingsConfigService, appSessionPreferences, premiumRepository, consentService);
  }
}
