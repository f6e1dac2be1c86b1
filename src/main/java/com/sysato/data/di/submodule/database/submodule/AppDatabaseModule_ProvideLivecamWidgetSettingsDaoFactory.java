/*
 * Hands Dagger a LivecamWidgetSettingsDao taken from the app database. get() obtains AppDatabase
 * from its provider at call time. provideLivecamWidgetSettingsDao then asks the stored module for
 * the DAO and null-checks the result. The constructor and create only store the module and
 * provider, so building the factory touches no database.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideLivecamWidgetSettingsDaoFactory implements Factory<LivecamWidgetSettingsDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideLivecamWidgetSettingsDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LivecamWidgetSettingsDao get() {
    // Nothing is cached. Every call goes back to the provider and the module.
    return provideLivecamWidgetSettingsDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideLivecamWidgetSettingsDaoFactory create(
      AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideLivecamWidgetSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static LivecamWidgetSettingsDao provideLivecamWidgetSettingsDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws a NullPointerException if the module returns null for this DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSettingsDao(appDatabase));
  }
}
