/*
 * Produces a LivecamWidgetSelectionDao from the AppDatabase. get() resolves the database through
 * its provider, then the static helper asks the module for the DAO and null-checks it before
 * returning it.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLivecamWidgetSelectionDaoFactory implements Factory<LivecamWidgetSelectionDao> {
  private final DatabaseModule module;

  /**
   * Resolved once per get() call rather than at construction, so the database is obtained only
   * when a DAO is requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLivecamWidgetSelectionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LivecamWidgetSelectionDao get() {
    return provideLivecamWidgetSelectionDao(module, appDatabaseProvider.get());
  }

  /**
   * Works the same as the constructor; both keep the module and provider without calling either.
   */
  public static DatabaseModule_ProvideLivecamWidgetSelectionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLivecamWidgetSelectionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null result from the module's method ends in a NullPointerException rather than reaching the
   * caller.
   */
  public static LivecamWidgetSelectionDao provideLivecamWidgetSelectionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSelectionDao(appDatabase));
  }
}
