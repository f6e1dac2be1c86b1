/*
 * Builds PushController instances. The twelve providers are stored at construction and queried
 * only when get() runs. At that point each provider is asked for one value, and the values go
 * through newInstance to PushController's constructor in a fixed order. The empty scope metadata
 * marks the binding as unscoped, so every get() yields a new controller built from newly requested
 * dependencies.
 */
package com.sysato.androidclient.push;

import android.content.Context;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.androidclient.push.warnings.WarnPushController;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that at least one dependency is requested under the DispatcherIO qualifier, so the plain
 * unqualified binding of that type is not the one used for it.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushController_Factory implements Factory<PushController> {
  private final Provider<Context> contextProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<WarnPushController> warnPushControllerProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Supplies the value passed to PushController as ioDispatcher; which dispatcher that is gets
  // decided where the qualified binding is declared, not here.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  // The constructor and create() take the providers in the order of PushController's constructor
  // parameters. All twelve parameter types differ, so a misordered argument list fails to compile
  // instead of sending a value to the wrong parameter.
  public PushController_Factory(Provider<Context> contextProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.contextProvider = contextProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.warnPushControllerProvider = warnPushControllerProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.smartlookWrapperProvider = smartlookWrapperProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  @Override
  public PushController get() {
    // Providers are queried left to right; one that throws stops construction, after the providers
    // before it in the list have already been asked for their values.
    return newInstance(contextProvider.get(), pushPreferencesProvider.get(), favoriteDataSourceProvider.get(), adFreeRepositoryProvider.get(), warnPushControllerProvider.get(), analyticsPreferencesProvider.get(), featureToggleServiceProvider.get(), ioDispatcherProvider.get(), talsanoCoreProvider.get(), smartlookWrapperProvider.get(), pushManagerProvider.get(), privacySettingsProvider.get());
  }

  // Static counterpart of the constructor; it resolves nothing.
  public static PushController_Factory create(Provider<Context> contextProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new PushController_Factory(contextProvider, pushPreferencesProvider, favoriteDataSourceProvider, adFreeRepositoryProvider, warnPushControllerProvider, analyticsPreferencesProvider, featureToggleServiceProvider, ioDispatcherProvider, talsanoCoreProvider, smartlookWrapperProvider, pushManagerProvider, privacySettingsProvider);
  }

  // Constructs the controller from already resolved values, so code holding the twelve objects can
  // skip the providers; the arguments are passed through unchanged and in the same order.
  public static PushController newInstance(Context context, PushPreferences pushPreferences,
      FavoriteDataSource favoriteDataSource, AdFreeRepository adFreeRepository,
      WarnPushController warnPushController, AnalyticsPreferences analyticsPreferences,
      FeatureToggleService featureToggleService, CoroutineDispatcher ioDispatcher,
      TalsanoCore talsanoCore, SmartlookWrapper smartlookWrapper, PushManager pushManager,
      PrivacySettings privacySettings) {
    return new PushController(context, pushPreferences, favoriteDataSource, adFreeRepository, warnPushController, analyticsPreferences, featureToggleService, ioDispatcher, talsanoCore, smartlookWrapper, pushManager, privacySettings);
  }
}
