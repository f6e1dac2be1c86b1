/*
 * Yields an UpdateEntryDao for injection. get() pulls the AppDatabase from its provider and routes
 * it, with the module, through the static helper, which calls the module and null-checks the DAO.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.updateentry.UpdateEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUpdateEntryDaoFactory implements Factory<UpdateEntryDao> {
  /**
   * Instance whose provide method actually creates the DAO.
   */
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUpdateEntryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * No caching here; repeated calls resolve the database and call the module each time.
   */
  @Override
  public UpdateEntryDao get() {
    return provideUpdateEntryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUpdateEntryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUpdateEntryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null DAO from the module produces a NullPointerException instead of being returned.
   */
  public static UpdateEntryDao provideUpdateEntryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEntryDao(appDatabase));
  }
}
