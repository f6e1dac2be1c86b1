/*
 * Builds AdConfigManager objects for Dagger from three providers: a configuration service, a
 * coroutine dispatcher and the app locale manager. get() reads each provider at call time and
 * passes the values to newInstance, which only calls the constructor. The factory keeps no manager
 * of its own, so every get() yields a new one. create() wires the providers into a factory, while
 * newInstance() serves callers that already hold resolved dependencies.
 */
package com.sysato.androidclient.ads;

import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdConfigManager_Factory implements Factory<AdConfigManager> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  // Expected to supply the dispatcher bound under the DispatcherIO qualifier listed in the class
  // metadata, since this is the only dispatcher the manager receives.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public AdConfigManager_Factory(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public AdConfigManager get() {
    return newInstance(configurationServiceProvider.get(), dispatcherIOProvider.get(), appLocaleManagerProvider.get());
  }

  public static AdConfigManager_Factory create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new AdConfigManager_Factory(configurationServiceProvider, dispatcherIOProvider, appLocaleManagerProvider);
  }

  public static AdConfigManager newInstance(ConfigurationService configurationService,
      CoroutineDispatcher dispatcherIO, AppLocaleManager appLocaleManager) {
    return new AdConfigManager(configurationService, dispatcherIO, appLocaleManager);
  }
}
