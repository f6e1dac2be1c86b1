/*
 * Supplies a DBPollenRegionDao. get() takes the AppDatabase from its provider and hands it, with
 * the stored module, to the static helper, which calls the module's provide method and rejects
 * null.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.pollenregion.DBPollenRegionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; this class keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDBPollenRegionDaoFactory implements Factory<DBPollenRegionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDBPollenRegionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DBPollenRegionDao get() {
    return provideDBPollenRegionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDBPollenRegionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDBPollenRegionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Can be called without a factory instance, and throws NullPointerException if the module method
   * returns null instead of a DAO.
   */
  public static DBPollenRegionDao provideDBPollenRegionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBPollenRegionDao(appDatabase));
  }
}
