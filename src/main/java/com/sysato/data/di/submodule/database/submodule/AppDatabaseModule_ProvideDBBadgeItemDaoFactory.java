/*
 * Supplies DBBadgeItemDao to Dagger from the app database. get() resolves AppDatabase through its
 * provider, then the static provideDBBadgeItemDao has the stored module extract the DAO and
 * rejects null. Building the factory stores the module and provider but resolves nothing.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.badgeitem.DBBadgeItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideDBBadgeItemDaoFactory implements Factory<DBBadgeItemDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideDBBadgeItemDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DBBadgeItemDao get() {
    // No DAO is kept between calls. Each get() repeats the provider lookup and the module call.
    return provideDBBadgeItemDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideDBBadgeItemDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideDBBadgeItemDaoFactory(module, appDatabaseProvider);
  }

  public static DBBadgeItemDao provideDBBadgeItemDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws a NullPointerException when the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDBBadgeItemDao(appDatabase));
  }
}
