/*
 * Supplies MyFavoriteDao instances for injection. get() takes an AppDatabase from the held
 * provider and passes it, with the stored module, to the module's provideMyFavoriteDao method. The
 * result is null-checked before it is returned. The static create and provideMyFavoriteDao methods
 * let callers build the factory, or run the same provision step, without going through an
 * instance.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.myfavorite.MyFavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideMyFavoriteDaoFactory implements Factory<MyFavoriteDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideMyFavoriteDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MyFavoriteDao get() {
    // No DAO is kept here, so each call asks the database provider and the module again. The
    // database is fetched before the module method runs.
    return provideMyFavoriteDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideMyFavoriteDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideMyFavoriteDaoFactory(module, appDatabaseProvider);
  }

  public static MyFavoriteDao provideMyFavoriteDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyFavoriteDao(appDatabase));
  }
}
