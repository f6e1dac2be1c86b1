/*
 * Delivers a WidgetSettingsDao through the Dagger Factory interface: each get() asks the
 * AppDatabase provider for the database, then has the DatabaseModule derive the DAO from it. The
 * module call sits in one static method, so the factory and any direct caller go through the same
 * null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.widgetsettings.WidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWidgetSettingsDao$data_weatherReleaseFactory implements Factory<WidgetSettingsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWidgetSettingsDao$data_weatherReleaseFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WidgetSettingsDao get() {
    // The database provider is queried on every call, and no DAO is kept between calls.
    return provideWidgetSettingsDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWidgetSettingsDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWidgetSettingsDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static WidgetSettingsDao provideWidgetSettingsDao$data_weatherRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetSettingsDao$data_weatherRelease(appDatabase));
  }
}
