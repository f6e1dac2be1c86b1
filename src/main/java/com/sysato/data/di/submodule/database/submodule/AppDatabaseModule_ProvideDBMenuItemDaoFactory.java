/*
 * Obtains a DBMenuItemDao for Dagger from the AppDatabase. get() asks appDatabaseProvider for the
 * database when called and passes it with the stored module to provideDBMenuItemDao. That method
 * returns the module's DAO after a null check. create and the constructor just keep their
 * arguments.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.menu.DBMenuItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideDBMenuItemDaoFactory implements Factory<DBMenuItemDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideDBMenuItemDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DBMenuItemDao get() {
    // Because the provider is consulted here and not in the constructor, the database is opened no
    // earlier than the first request.
    return provideDBMenuItemDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideDBMenuItemDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideDBMenuItemDaoFactory(module, appDatabaseProvider);
  }

  public static DBMenuItemDao provideDBMenuItemDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDBMenuItemDao(appDatabase));
  }
}
