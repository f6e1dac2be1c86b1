/*
 * Provides a TouristRegionFavoriteRepository by passing a FavoriteDataSource, resolved from its
 * provider, to a RepositoryModule method. get() and the static provide method both end in that
 * module call, and a null repository becomes a NullPointerException before it can be returned.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata, and get() itself calls the module each time it
 * runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTouristRegionFavoriteRepositoryFactory implements Factory<TouristRegionFavoriteRepository> {
  private final RepositoryModule module;

  /**
   * The data source is fetched lazily, once per get() call.
   */
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  public RepositoryModule_ProvideTouristRegionFavoriteRepositoryFactory(RepositoryModule module,
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    this.module = module;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
  }

  @Override
  public TouristRegionFavoriteRepository get() {
    return provideTouristRegionFavoriteRepository(module, favoriteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideTouristRegionFavoriteRepositoryFactory create(
      RepositoryModule module, Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new RepositoryModule_ProvideTouristRegionFavoriteRepositoryFactory(module, favoriteDataSourceProvider);
  }

  /**
   * Direct path for a caller that already holds the module and the data source, with the same null
   * check as get().
   */
  public static TouristRegionFavoriteRepository provideTouristRegionFavoriteRepository(
      RepositoryModule instance, FavoriteDataSource favoriteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTouristRegionFavoriteRepository(favoriteDataSource));
  }
}
