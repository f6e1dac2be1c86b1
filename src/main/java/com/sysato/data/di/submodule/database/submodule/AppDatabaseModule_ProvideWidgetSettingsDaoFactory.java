/*
 * Supplies WidgetSettingsDao instances for injection. get() takes an AppDatabase from the held
 * provider and passes it, with the stored module, to provideWidgetSettingsDao. It returns the
 * result only if that result is non-null. The static create and provide methods give the same
 * construction and provision path to callers without an instance.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.widgetsettings.WidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideWidgetSettingsDaoFactory implements Factory<WidgetSettingsDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideWidgetSettingsDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WidgetSettingsDao get() {
    // The provider is consulted on every call, so whatever database instance it returns at that
    // moment is the one the module receives.
    return provideWidgetSettingsDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideWidgetSettingsDaoFactory create(
      AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideWidgetSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static WidgetSettingsDao provideWidgetSettingsDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetSettingsDao(appDatabase));
  }
}
