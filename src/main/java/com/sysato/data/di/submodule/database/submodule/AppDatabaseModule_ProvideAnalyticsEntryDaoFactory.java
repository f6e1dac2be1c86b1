/*
 * Gives Dagger an AnalyticsEntryDao taken from the AppDatabase. get() obtains the database from
 * appDatabaseProvider and passes it with the stored AppDatabaseModule to provideAnalyticsEntryDao.
 * That method asks the module for the DAO and null-checks it. The constructor and create only
 * store references.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.analytics.AnalyticsEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideAnalyticsEntryDaoFactory implements Factory<AnalyticsEntryDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideAnalyticsEntryDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AnalyticsEntryDao get() {
    // The database is fetched at call time, so it does not have to exist when this factory is
    // built.
    return provideAnalyticsEntryDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideAnalyticsEntryDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideAnalyticsEntryDaoFactory(module, appDatabaseProvider);
  }

  public static AnalyticsEntryDao provideAnalyticsEntryDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module causes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEntryDao(appDatabase));
  }
}
