/*
 * Supplies FavoriteDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule, which returns the DAO. get resolves the database on every call and goes through
 * a static helper that null-checks the module's result. The module and the database provider are
 * the only state.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.favorite.FavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFavoriteDao$data_weatherReleaseFactory implements Factory<FavoriteDao> {
  private final DatabaseModule module;

  /**
   * Source of the AppDatabase from which the DAO is obtained. It is queried per get call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFavoriteDao$data_weatherReleaseFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // Each call resolves the database again and asks the module for a DAO. There is no caching
    // here.
    return provideFavoriteDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFavoriteDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static FavoriteDao provideFavoriteDao$data_weatherRelease(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao$data_weatherRelease(appDatabase));
  }
}
