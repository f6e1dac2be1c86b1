/*
 * Provides LivecamWidgetSelectionDao. get takes an AppDatabase from a provider and passes it to a
 * DatabaseModule method that returns the DAO for it. create only stores the module and the
 * database provider. The static helper performs the module call and throws if the result is null.
 * No other state is kept.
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
public final class DatabaseModule_ProvideLivecamWidgetSelectionDao$data_weatherReleaseFactory implements Factory<LivecamWidgetSelectionDao> {
  private final DatabaseModule module;

  /**
   * Provider of the AppDatabase. The DAO is requested from whatever database it returns.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLivecamWidgetSelectionDao$data_weatherReleaseFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LivecamWidgetSelectionDao get() {
    // The database is looked up on every call, then passed to the module. Repeated calls repeat
    // both steps.
    return provideLivecamWidgetSelectionDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLivecamWidgetSelectionDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLivecamWidgetSelectionDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static LivecamWidgetSelectionDao provideLivecamWidgetSelectionDao$data_weatherRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSelectionDao$data_weatherRelease(appDatabase));
  }
}
