/*
 * Dagger-generated factory that builds a PushManagerImpl from ten injected dependencies. The
 * component obtains it through create, passing one Provider per dependency. Each call to get pulls
 * a value from every provider and hands them to newInstance, which calls the constructor. The
 * empty ScopeMetadata marks the binding as unscoped, so each get yields a new PushManagerImpl,
 * while each dependency's own scope decides whether it is shared.
 */
package com.sysato.androidclient.push;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.androidclient.push.warnings.WarnPushController;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.notification.moengage.MoengageManager;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.moengage.MoengageTracking;
import com.sysato.widget.WidgetPreferencesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushManagerImpl_Factory implements Factory<PushManagerImpl> {
  // Providers are held instead of resolved values, so each dependency is looked up only when get
  // runs and follows its own binding's scope.
  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<MoengageManager> moengageManagerProvider;

  private final Provider<MoengageTracking> moengageTrackingProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<WarnPushController> warnPushControllerProvider;

  private final Provider<WidgetPreferencesImpl> widgetPreferencesProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  // The ten providers are stored as given. Their order must line up with the argument order that
  // get passes to newInstance and on to the PushManagerImpl constructor.
  public PushManagerImpl_Factory(Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<MoengageManager> moengageManagerProvider,
      Provider<MoengageTracking> moengageTrackingProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.moengageManagerProvider = moengageManagerProvider;
    this.moengageTrackingProvider = moengageTrackingProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.warnPushControllerProvider = warnPushControllerProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  // Resolves all ten providers, left to right in argument order, on every call and then builds the
  // instance. Nothing is cached here, so two calls give two managers. A singleton-scoped
  // dependency such as a shared controller still comes back as the same object from its provider.
  @Override
  public PushManagerImpl get() {
    return newInstance(featureToggleServiceProvider.get(), moengageManagerProvider.get(), moengageTrackingProvider.get(), pushPreferencesProvider.get(), adFreeRepositoryProvider.get(), appLocaleManagerProvider.get(), favoriteDataSourceProvider.get(), warnPushControllerProvider.get(), widgetPreferencesProvider.get(), privacySettingsProvider.get());
  }

  // Static entry point used by the generated component. It is equivalent to calling the
  // constructor with the same providers.
  public static PushManagerImpl_Factory create(
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<MoengageManager> moengageManagerProvider,
      Provider<MoengageTracking> moengageTrackingProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new PushManagerImpl_Factory(featureToggleServiceProvider, moengageManagerProvider, moengageTrackingProvider, pushPreferencesProvider, adFreeRepositoryProvider, appLocaleManagerProvider, favoriteDataSourceProvider, warnPushControllerProvider, widgetPreferencesProvider, privacySettingsProvider);
  }

  // Calls the constructor directly with values that are already resolved, bypassing the providers.
  // get reaches the constructor through this method as well.
  public static PushManagerImpl newInstance(FeatureToggleService featureToggleService,
      MoengageManager moengageManager, MoengageTracking moengageTracking,
      PushPreferences pushPreferences, AdFreeRepository adFreeRepository,
      AppLocaleManager appLocaleManager, FavoriteDataSource favoriteDataSource,
      WarnPushController warnPushController, WidgetPreferencesImpl widgetPreferences,
      PrivacySettings privacySettings) {
    return new PushManagerImpl(featureToggleService, moengageManager, moengageTracking, pushPreferences, adFreeRepository, appLocaleManager, favoriteDataSource, warnPushController, widgetPreferences, privacySettings);
  }
}
