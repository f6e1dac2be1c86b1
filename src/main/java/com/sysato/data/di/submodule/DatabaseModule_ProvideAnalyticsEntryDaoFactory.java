/*
 * Hands an AnalyticsEntryDao to the dependency graph. get() fetches the AppDatabase from its
 * provider and passes it, together with the module, to the static provide method, which calls the
 * module and null-checks the result.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.analytics.AnalyticsEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAnalyticsEntryDaoFactory implements Factory<AnalyticsEntryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAnalyticsEntryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Nothing is cached here; every call resolves the database again and asks the module for a fresh
   * result.
   */
  @Override
  public AnalyticsEntryDao get() {
    return provideAnalyticsEntryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAnalyticsEntryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAnalyticsEntryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module method raises a NullPointerException, so callers never receive null.
   */
  public static AnalyticsEntryDao provideAnalyticsEntryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEntryDao(appDatabase));
  }
}
