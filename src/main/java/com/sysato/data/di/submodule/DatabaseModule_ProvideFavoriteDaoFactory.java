/*
 * Supplies FavoriteDao to Dagger. Each get call resolves AppDatabase from its provider and hands
 * it to DatabaseModule.provideFavoriteDao. The static provideFavoriteDao wraps that call in a null
 * check, so a null return from the module fails with an exception instead of being injected.
 * create stores the module and provider without resolving either.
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
public final class DatabaseModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFavoriteDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // The database is fetched on every call, so whether all DAOs share one AppDatabase depends on
    // how that provider is scoped.
    return provideFavoriteDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFavoriteDaoFactory(module, appDatabaseProvider);
  }

  public static FavoriteDao provideFavoriteDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(appDatabase));
  }
}
