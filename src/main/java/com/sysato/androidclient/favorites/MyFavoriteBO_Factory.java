/*
 * Builds MyFavoriteBO instances by field injection rather than constructor injection. newInstance
 * creates the object with its no-argument constructor. get() then fills nine fields by passing a
 * value from each stored provider to the static setters of MyFavoriteBO_MembersInjector. The
 * providers are kept for the factory's lifetime and queried again on every get(), so each call
 * yields a new, fully wired object holding whatever the providers return at that moment.
 */
package com.sysato.androidclient.favorites;

import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.data.database.appdatabase.myfavorite.MyFavoriteDao;
import com.sysato.data.service.health.HealthService;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.warnings.WarningService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the object is unscoped, and none of its fields is requested
 * with a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyFavoriteBO_Factory implements Factory<MyFavoriteBO> {
  /**
   * There is one provider per injected field of MyFavoriteBO. Values are fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<MyFavoriteDao> myFavoriteDaoProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<PollenRegionsBO> pollenRegionsBOProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigProvider;

  private final Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  private final Provider<HealthService> healthServiceProvider;

  private final Provider<WarningService> warningServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Only stores the providers; no provider is called here.
   */
  public MyFavoriteBO_Factory(Provider<MyFavoriteDao> myFavoriteDaoProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<PollenRegionsBO> pollenRegionsBOProvider,
      Provider<AppSettingsConfigService> appSettingsConfigProvider,
      Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<HealthService> healthServiceProvider,
      Provider<WarningService> warningServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.myFavoriteDaoProvider = myFavoriteDaoProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.pollenRegionsBOProvider = pollenRegionsBOProvider;
    this.appSettingsConfigProvider = appSettingsConfigProvider;
    this.widgetSettingsBOProvider = widgetSettingsBOProvider;
    this.healthServiceProvider = healthServiceProvider;
    this.warningServiceProvider = warningServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public MyFavoriteBO get() {
    // The object starts with all nine fields unset and is returned only after every assignment
    // below has run. If a provider's get() throws, the partly filled object is dropped and the
    // exception propagates.
    MyFavoriteBO instance = newInstance();
    // Uses the same field order as MyFavoriteBO_MembersInjector.injectMembers and reuses its
    // static setters, so each field assignment is written in one place.
    MyFavoriteBO_MembersInjector.injectMyFavoriteDao(instance, myFavoriteDaoProvider.get());
    MyFavoriteBO_MembersInjector.injectGeneralPreferences(instance, generalPreferencesProvider.get());
    MyFavoriteBO_MembersInjector.injectPollenRegionsBO(instance, pollenRegionsBOProvider.get());
    MyFavoriteBO_MembersInjector.injectAppSettingsConfig(instance, appSettingsConfigProvider.get());
    MyFavoriteBO_MembersInjector.injectWidgetSettingsBO(instance, widgetSettingsBOProvider.get());
    MyFavoriteBO_MembersInjector.injectHealthService(instance, healthServiceProvider.get());
    MyFavoriteBO_MembersInjector.injectWarningService(instance, warningServiceProvider.get());
    MyFavoriteBO_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    MyFavoriteBO_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static MyFavoriteBO_Factory create(Provider<MyFavoriteDao> myFavoriteDaoProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<PollenRegionsBO> pollenRegionsBOProvider,
      Provider<AppSettingsConfigService> appSettingsConfigProvider,
      Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<HealthService> healthServiceProvider,
      Provider<WarningService> warningServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new MyFavoriteBO_Factory(myFavoriteDaoProvider, generalPreferencesProvider, pollenRegionsBOProvider, appSettingsConfigProvider, widgetSettingsBOProvider, healthServiceProvider, warningServiceProvider, appLocaleManagerProvider, favoriteRepositoryProvider);
  }

  /**
   * Bare construction with no fields set. It is used by get() and can also serve where the fields
   * are filled separately, e.g. by MyFavoriteBO_MembersInjector.injectMembers.
   */
  public static MyFavoriteBO newInstance() {
    return new MyFavoriteBO();
  }
}
