/*
 * Fills the nine injectable fields of an already constructed MyFavoriteBO. The instance path
 * stores one provider per field; in injectMembers it pulls a value from each and hands it to the
 * matching static setter. Those setters assign the field directly and are also called by
 * MyFavoriteBO_Factory.get(), so both paths write the same fields in the same order. The direct
 * writes need those fields to be reachable from this package, so they cannot be private in
 * MyFavoriteBO.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier metadata: none of the fields is requested with a qualifier, so each provider is
 * matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyFavoriteBO_MembersInjector implements MembersInjector<MyFavoriteBO> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches fresh values from
   * them.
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
   * Stores providers only; nothing is resolved until injectMembers runs.
   */
  public MyFavoriteBO_MembersInjector(Provider<MyFavoriteDao> myFavoriteDaoProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MyFavoriteBO> create(
      Provider<MyFavoriteDao> myFavoriteDaoProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<PollenRegionsBO> pollenRegionsBOProvider,
      Provider<AppSettingsConfigService> appSettingsConfigProvider,
      Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<HealthService> healthServiceProvider,
      Provider<WarningService> warningServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new MyFavoriteBO_MembersInjector(myFavoriteDaoProvider, generalPreferencesProvider, pollenRegionsBOProvider, appSettingsConfigProvider, widgetSettingsBOProvider, healthServiceProvider, warningServiceProvider, appLocaleManagerProvider, favoriteRepositoryProvider);
  }

  /**
   * Can be applied to an object built elsewhere, e.g. one from MyFavoriteBO_Factory.newInstance(),
   * and overwrites any field already set. If a provider throws, the setters before it have already
   * run, so the object is left partly filled.
   */
  @Override
  public void injectMembers(MyFavoriteBO instance) {
    // Each provider's get() is called just before its setter, so values are fetched in the listed
    // order: the dao first and favoriteRepository last.
    injectMyFavoriteDao(instance, myFavoriteDaoProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectPollenRegionsBO(instance, pollenRegionsBOProvider.get());
    injectAppSettingsConfig(instance, appSettingsConfigProvider.get());
    injectWidgetSettingsBO(instance, widgetSettingsBOProvider.get());
    injectHealthService(instance, healthServiceProvider.get());
    injectWarningService(instance, warningServiceProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Keep it in step with the
   * field if that field is renamed or moved.
   */
  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.myFavoriteDao")
  public static void injectMyFavoriteDao(MyFavoriteBO instance, MyFavoriteDao myFavoriteDao) {
    // Plain field write with no null check; a null from the provider is stored as is.
    instance.myFavoriteDao = myFavoriteDao;
  }

  /**
   * Like every setter here, this is a static method that takes the target first, so it works on
   * any MyFavoriteBO without an injector instance.
   */
  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.generalPreferences")
  public static void injectGeneralPreferences(MyFavoriteBO instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.pollenRegionsBO")
  public static void injectPollenRegionsBO(MyFavoriteBO instance, PollenRegionsBO pollenRegionsBO) {
    instance.pollenRegionsBO = pollenRegionsBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.appSettingsConfig")
  public static void injectAppSettingsConfig(MyFavoriteBO instance,
      AppSettingsConfigService appSettingsConfig) {
    instance.appSettingsConfig = appSettingsConfig;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.widgetSettingsBO")
  public static void injectWidgetSettingsBO(MyFavoriteBO instance,
      WidgetSettingsBO widgetSettingsBO) {
    instance.widgetSettingsBO = widgetSettingsBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.healthService")
  public static void injectHealthService(MyFavoriteBO instance, HealthService healthService) {
    instance.healthService = healthService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.warningService")
  public static void injectWarningService(MyFavoriteBO instance, WarningService warningService) {
    instance.warningService = warningService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.appLocaleManager")
  public static void injectAppLocaleManager(MyFavoriteBO instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.favorites.MyFavoriteBO.favoriteRepository")
  public static void injectFavoriteRepository(MyFavoriteBO instance,
      FavoriteRepository favoriteRepository) {
    // This is the last of the nine writes in both injectMembers and MyFavoriteBO_Factory.get(), so
    // once it returns, every injected field has been assigned.
    instance.favoriteRepository = favoriteRepository;
  }
}
