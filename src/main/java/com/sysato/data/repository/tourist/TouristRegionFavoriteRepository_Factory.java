/*
 * Provides TouristRegionFavoriteRepository objects whose single dependency is a
 * FavoriteDataSource, taken from one stored provider each time get() runs.
 */
package com.sysato.data.repository.tourist;

import com.sysato.data.datasource.FavoriteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TouristRegionFavoriteRepository_Factory implements Factory<TouristRegionFavoriteRepository> {
  /**
   * The same FavoriteDataSource type is also requested by the three favorite repository factories.
   * Whether they share one instance depends on how this provider is bound, not on this class.
   */
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  public TouristRegionFavoriteRepository_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
  }

  /**
   * Returns a fresh repository on every call; nothing is cached here.
   */
  @Override
  public TouristRegionFavoriteRepository get() {
    return newInstance(favoriteDataSourceProvider.get());
  }

  public static TouristRegionFavoriteRepository_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new TouristRegionFavoriteRepository_Factory(favoriteDataSourceProvider);
  }

  public static TouristRegionFavoriteRepository newInstance(
      FavoriteDataSource favoriteDataSource) {
    return new TouristRegionFavoriteRepository(favoriteDataSource);
  }
}
