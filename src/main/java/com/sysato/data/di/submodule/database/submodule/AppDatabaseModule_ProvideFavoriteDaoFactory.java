/*
 * Supplies FavoriteDao to Dagger from the app database. get() resolves AppDatabase through its
 * provider, then provideFavoriteDao has the stored module extract the DAO and rejects a null
 * result. The constructor and create only store references. The resulting DAO is what
 * LocationDataSource_Factory receives through its provider.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideFavoriteDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // The database is looked up at call time, not at construction, and each call looks it up
    // again.
    return provideFavoriteDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideFavoriteDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideFavoriteDaoFactory(module, appDatabaseProvider);
  }

  public static FavoriteDao provideFavoriteDao(AppDatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module produces a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(appDatabase));
  }
}
