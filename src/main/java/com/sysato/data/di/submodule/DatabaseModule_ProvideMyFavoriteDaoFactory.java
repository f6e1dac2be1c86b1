/*
 * Supplies MyFavoriteDao to Dagger in the same way as the FavoriteDao factory. get resolves
 * AppDatabase from the stored provider each time and passes it with the module to the static
 * provideMyFavoriteDao. That method forwards to DatabaseModule.provideMyFavoriteDao and rejects a
 * null result with an exception.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.favorite.MyFavoriteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMyFavoriteDaoFactory implements Factory<MyFavoriteDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideMyFavoriteDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MyFavoriteDao get() {
    return provideMyFavoriteDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMyFavoriteDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideMyFavoriteDaoFactory(module, appDatabaseProvider);
  }

  public static MyFavoriteDao provideMyFavoriteDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws when the
    // module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyFavoriteDao(appDatabase));
  }
}
