/*
 * Builds PollenLocationStorageImpl objects from a provider of the favorite data source. get asks
 * the provider for a data source and constructs a new storage on every call, with no caching in
 * this class. newInstance does only the construction, for callers that already hold a data source,
 * and create wraps a provider in a factory.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.data.datasource.FavoriteDataSource;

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
public final class PollenLocationStorageImpl_Factory implements Factory<PollenLocationStorageImpl> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  public PollenLocationStorageImpl_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
  }

  @Override
  public PollenLocationStorageImpl get() {
    return newInstance(favoriteDataSourceProvider.get());
  }

  public static PollenLocationStorageImpl_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new PollenLocationStorageImpl_Factory(favoriteDataSourceProvider);
  }

  public static PollenLocationStorageImpl newInstance(FavoriteDataSource favoriteDataSource) {
    return new PollenLocationStorageImpl(favoriteDataSource);
  }
}
