/*
 * Supplies PollenRegionDao. It resolves an AppDatabase from its provider and lets DatabaseModule
 * return the DAO for that database. get runs this lookup each time it is called. The static helper
 * does the module call and turns a null result into a NullPointerException.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.pollenregion.PollenRegionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePollenRegionDao$data_weatherReleaseFactory implements Factory<PollenRegionDao> {
  private final DatabaseModule module;

  /**
   * Provider of the AppDatabase. It is queried once per get call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePollenRegionDao$data_weatherReleaseFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PollenRegionDao get() {
    // Nothing is cached, so every call resolves the database and asks the module for a DAO again.
    return providePollenRegionDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePollenRegionDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePollenRegionDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static PollenRegionDao providePollenRegionDao$data_weatherRelease(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides rejects a null DAO by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePollenRegionDao$data_weatherRelease(appDatabase));
  }
}
