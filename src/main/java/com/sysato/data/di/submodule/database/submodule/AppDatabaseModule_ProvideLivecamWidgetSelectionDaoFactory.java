/*
 * Provides LivecamWidgetSelectionDao to Dagger from the AppDatabase. get() pulls the database from
 * appDatabaseProvider when called and passes it with the stored AppDatabaseModule to
 * provideLivecamWidgetSelectionDao. That method returns the module's DAO only if it is not null.
 * create and the constructor keep their arguments without using them.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.livecamwidgetselection.LivecamWidgetSelectionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideLivecamWidgetSelectionDaoFactory implements Factory<LivecamWidgetSelectionDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideLivecamWidgetSelectionDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LivecamWidgetSelectionDao get() {
    // Resolution is lazy: the database is requested here on each call, so it need not exist when
    // the factory is wired.
    return provideLivecamWidgetSelectionDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideLivecamWidgetSelectionDaoFactory create(
      AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideLivecamWidgetSelectionDaoFactory(module, appDatabaseProvider);
  }

  public static LivecamWidgetSelectionDao provideLivecamWidgetSelectionDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DAO never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSelectionDao(appDatabase));
  }
}
