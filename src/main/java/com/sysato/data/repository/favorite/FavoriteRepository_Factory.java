/*
 * Constructs FavoriteRepository objects for Dagger from five providers. One of them yields the
 * FavoriteRegionRepository built by FavoriteRegionRepository_Factory, so requesting a
 * FavoriteRepository also pulls in that repository's six dependencies. Each get() call resolves
 * all five providers and passes them to newInstance. create only packages the providers, and
 * newInstance constructs the repository from values already in hand.
 */
package com.sysato.data.repository.favorite;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.data.preferences.PushPreferencesForNewLocations;
import com.sysato.data.service.location.LocationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty QualifierMetadata means none of the five dependencies carries a qualifier, unlike the
 * factories that take a dispatcher. The Singleton scope is recorded, but get() itself does not
 * cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<LocationApiService> locationApiServiceProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<PushPreferencesForNewLocations> pushPreferencesProvider;

  /**
   * Held as a Provider rather than an instance, so the region repository is fetched only when
   * get() runs.
   */
  private final Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

  private final Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider;

  public FavoriteRepository_Factory(Provider<LocationApiService> locationApiServiceProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<PushPreferencesForNewLocations> pushPreferencesProvider,
      Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.favoriteRegionRepositoryProvider = favoriteRegionRepositoryProvider;
    this.widgetSettingsDataSourceProvider = widgetSettingsDataSourceProvider;
  }

  /**
   * Each call resolves every provider again and builds a new FavoriteRepository. The arguments are
   * evaluated left to right, starting with the location API service.
   */
  @Override
  public FavoriteRepository get() {
    return newInstance(locationApiServiceProvider.get(), favoriteDataSourceProvider.get(), pushPreferencesProvider.get(), favoriteRegionRepositoryProvider.get(), widgetSettingsDataSourceProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<PushPreferencesForNewLocations> pushPreferencesProvider,
      Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider) {
    return new FavoriteRepository_Factory(locationApiServiceProvider, favoriteDataSourceProvider, pushPreferencesProvider, favoriteRegionRepositoryProvider, widgetSettingsDataSourceProvider);
  }

  /**
   * The parameter order mirrors the FavoriteRepository constructor and must match the argument
   * order used in get().
   */
  public static FavoriteRepository newInstance(LocationApiService locationApiService,
      FavoriteDataSource favoriteDataSource, PushPreferencesForNewLocations pushPreferences,
      FavoriteRegionRepository favoriteRegionRepository,
      WidgetSettingsDataSource widgetSettingsDataSource) {
    return new FavoriteRepository(locationApiService, favoriteDataSource, pushPreferences, favoriteRegionRepository, widgetSettingsDataSource);
  }
}
