/*
 * Builds FavoriteRegionRepository objects for Dagger injection. The constructor stores six
 * providers, and each get() call asks every provider for its current value and passes the six
 * results to newInstance, which calls the repository constructor. The static create method only
 * wraps the providers. newInstance lets callers build the repository from dependencies they
 * already hold, with no providers involved.
 */
package com.sysato.data.repository.favorite;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSource;
import com.sysato.data.preferences.WarningRegionPreferences;
import com.sysato.data.service.health.HealthService;
import com.sysato.data.service.warnings.WarningService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope and qualifier annotations are metadata only. get() below still builds a new repository
 * on every call, and the DispatcherIO qualifier names the binding that dispatcherIOProvider is
 * expected to supply.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class FavoriteRegionRepository_Factory implements Factory<FavoriteRegionRepository> {
  private final Provider<HealthService> healthServiceProvider;

  private final Provider<WarningService> warningServiceProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider;

  private final Provider<WarningRegionPreferences> warningRegionPreferencesProvider;

  /**
   * Supplies the coroutine dispatcher qualified as DispatcherIO, the only qualified dependency in
   * this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public FavoriteRegionRepository_Factory(Provider<HealthService> healthServiceProvider,
      Provider<WarningService> warningServiceProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider,
      Provider<WarningRegionPreferences> warningRegionPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.healthServiceProvider = healthServiceProvider;
    this.warningServiceProvider = warningServiceProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.pollenRegionsDataSourceProvider = pollenRegionsDataSourceProvider;
    this.warningRegionPreferencesProvider = warningRegionPreferencesProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so no dependency is created until
   * the first get(). Java evaluates the arguments left to right, so healthServiceProvider is
   * queried first and dispatcherIOProvider last. A null provider fails here with
   * NullPointerException, not at construction.
   */
  @Override
  public FavoriteRegionRepository get() {
    return newInstance(healthServiceProvider.get(), warningServiceProvider.get(), favoriteDataSourceProvider.get(), pollenRegionsDataSourceProvider.get(), warningRegionPreferencesProvider.get(), dispatcherIOProvider.get());
  }

  public static FavoriteRegionRepository_Factory create(
      Provider<HealthService> healthServiceProvider,
      Provider<WarningService> warningServiceProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider,
      Provider<WarningRegionPreferences> warningRegionPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new FavoriteRegionRepository_Factory(healthServiceProvider, warningServiceProvider, favoriteDataSourceProvider, pollenRegionsDataSourceProvider, warningRegionPreferencesProvider, dispatcherIOProvider);
  }

  /**
   * The argument order must match the repository constructor's parameter order, so keep this list
   * and the call in get() in step when a dependency is added.
   */
  public static FavoriteRegionRepository newInstance(HealthService healthService,
      WarningService warningService, FavoriteDataSource favoriteDataSource,
      PollenRegionsDataSource pollenRegionsDataSource,
      WarningRegionPreferences warningRegionPreferences, CoroutineDispatcher dispatcherIO) {
    return new FavoriteRegionRepository(healthService, warningService, favoriteDataSource, pollenRegionsDataSource, warningRegionPreferences, dispatcherIO);
  }
}
