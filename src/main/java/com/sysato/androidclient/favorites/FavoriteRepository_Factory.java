/*
 * Builds FavoriteRepository instances through constructor injection. The three providers are
 * stored when the factory is made. Each get() call asks every provider for a value, in constructor
 * order, and passes them to newInstance.
 */
package com.sysato.androidclient.favorites;

import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao;
import com.sysato.data.service.location.LocationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier are only recorded as metadata. The class keeps no instance itself, so
 * single-instance behaviour has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<LocationApiService> locationApiServiceProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<CoroutineDispatcher> processDispatcherProvider;

  public FavoriteRepository_Factory(
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<CoroutineDispatcher> processDispatcherProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.processDispatcherProvider = processDispatcherProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Each provider is called anew on every get(), so every call builds a new repository. The
    // argument order must match the FavoriteRepository constructor.
    return newInstance(locationApiServiceProvider.get(), favoriteDaoProvider.get(), processDispatcherProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<CoroutineDispatcher> processDispatcherProvider) {
    return new FavoriteRepository_Factory(locationApiServiceProvider, favoriteDaoProvider, processDispatcherProvider);
  }

  /**
   * Static entry that skips the providers and passes ready dependencies straight to the
   * constructor.
   */
  public static FavoriteRepository newInstance(LocationApiService locationApiService,
      FavoriteDao favoriteDao, CoroutineDispatcher processDispatcher) {
    return new FavoriteRepository(locationApiService, favoriteDao, processDispatcher);
  }
}
