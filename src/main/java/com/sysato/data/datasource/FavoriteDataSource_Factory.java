/*
 * Builds FavoriteDataSource objects from a FavoriteDao and the coroutine dispatcher bound under
 * the DispatcherIO qualifier. The constructor stores the two providers, get() pulls one value from
 * each, and newInstance calls the data source constructor with those plain values.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.favorite.FavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The singleton scope is recorded here only as metadata, and get() below still constructs a new
 * FavoriteDataSource on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class FavoriteDataSource_Factory implements Factory<FavoriteDataSource> {
  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public FavoriteDataSource_Factory(Provider<FavoriteDao> favoriteDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public FavoriteDataSource get() {
    // Java evaluates arguments left to right, so the DAO provider is queried before the dispatcher
    // provider.
    return newInstance(favoriteDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static FavoriteDataSource_Factory create(Provider<FavoriteDao> favoriteDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new FavoriteDataSource_Factory(favoriteDaoProvider, dispatcherIOProvider);
  }

  /**
   * Needs no providers and constructs directly from ready values; get() takes the same path.
   */
  public static FavoriteDataSource newInstance(FavoriteDao favoriteDao,
      CoroutineDispatcher dispatcherIO) {
    return new FavoriteDataSource(favoriteDao, dispatcherIO);
  }
}
