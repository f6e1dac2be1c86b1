/*
 * Supplies FavoriteWeatherListRepository objects from three providers. favoriteRepositoryProvider
 * yields the FavoriteRepository built by FavoriteRepository_Factory, which in turn needs
 * FavoriteRegionRepository, so this factory sits at the top of that three-level chain. get()
 * resolves the providers and passes them to newInstance, and create only stores them.
 */
package com.sysato.data.repository.favorite;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.service.weather.WeatherService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteWeatherListRepository_Factory implements Factory<FavoriteWeatherListRepository> {
  /**
   * FavoriteDataSource is also requested separately below, so the same type reaches this
   * repository both directly and through FavoriteRepository's own dependencies.
   */
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  public FavoriteWeatherListRepository_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<WeatherService> weatherServiceProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.weatherServiceProvider = weatherServiceProvider;
  }

  /**
   * Builds a new repository on every call, querying the three providers in declaration order.
   */
  @Override
  public FavoriteWeatherListRepository get() {
    return newInstance(favoriteRepositoryProvider.get(), favoriteDataSourceProvider.get(), weatherServiceProvider.get());
  }

  public static FavoriteWeatherListRepository_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<WeatherService> weatherServiceProvider) {
    return new FavoriteWeatherListRepository_Factory(favoriteRepositoryProvider, favoriteDataSourceProvider, weatherServiceProvider);
  }

  public static FavoriteWeatherListRepository newInstance(
      FavoriteRepository favoriteRepository, FavoriteDataSource favoriteDataSource,
      WeatherService weatherService) {
    return new FavoriteWeatherListRepository(favoriteRepository, favoriteDataSource, weatherService);
  }
}
