/*
 * Makes DBPollenRegionDao available to Dagger by asking AppDatabaseModule for it from the
 * AppDatabase. get() takes the database from appDatabaseProvider at call time and hands both to
 * provideDBPollenRegionDao. That method forwards to the module and checks the result for null.
 * Nothing is resolved while the factory is constructed.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.pollenregion.DBPollenRegionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideDBPollenRegionDaoFactory implements Factory<DBPollenRegionDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideDBPollenRegionDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DBPollenRegionDao get() {
    // The provider is called on every request, so the factory keeps no DAO and no database
    // reference beyond the provider itself.
    return provideDBPollenRegionDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideDBPollenRegionDaoFactory create(
      AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideDBPollenRegionDaoFactory(module, appDatabaseProvider);
  }

  public static DBPollenRegionDao provideDBPollenRegionDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws a NullPointerException if the module's provideDBPollenRegionDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDBPollenRegionDao(appDatabase));
  }
}
