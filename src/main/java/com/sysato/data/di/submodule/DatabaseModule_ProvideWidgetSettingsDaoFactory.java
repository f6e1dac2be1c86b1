/*
 * Supplies a WidgetSettingsDao. get() obtains the AppDatabase through its provider and passes it,
 * with the module, to the static helper, which calls the module's provide method and rejects a
 * null result.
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

/**
 * Singleton is noted only as scope metadata; the factory keeps no DAO of its own and answers each
 * get() anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWidgetSettingsDaoFactory implements Factory<WidgetSettingsDao> {
  private final DatabaseModule module;

  /**
   * Asked for the database on each get(), not when the factory is built.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWidgetSettingsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WidgetSettingsDao get() {
    return provideWidgetSettingsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWidgetSettingsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWidgetSettingsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Fails with a NullPointerException when the module method returns null.
   */
  public static WidgetSettingsDao provideWidgetSettingsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetSettingsDao(appDatabase));
  }
}
