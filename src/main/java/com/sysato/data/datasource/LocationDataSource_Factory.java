/*
 * Builds LocationDataSource objects for Dagger. get() takes a FavoriteDao from the stored provider
 * and passes it to newInstance, which calls the constructor. Every get() therefore returns a new
 * data source.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationDataSource_Factory implements Factory<LocationDataSource> {
  private final Provider<FavoriteDao> favoriteDaoProvider;

  public LocationDataSource_Factory(Provider<FavoriteDao> favoriteDaoProvider) {
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public LocationDataSource get() {
    // The DAO is fetched from the provider on each call, not when the factory is built, so it only
    // needs to exist by the time get() runs.
    return newInstance(favoriteDaoProvider.get());
  }

  public static LocationDataSource_Factory create(Provider<FavoriteDao> favoriteDaoProvider) {
    return new LocationDataSource_Factory(favoriteDaoProvider);
  }

  public static LocationDataSource newInstance(FavoriteDao favoriteDao) {
    return new LocationDataSource(favoriteDao);
  }
}
