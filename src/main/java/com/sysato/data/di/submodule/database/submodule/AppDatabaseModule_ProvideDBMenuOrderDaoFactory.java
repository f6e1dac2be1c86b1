/*
 * Gives Dagger a DBMenuOrderDao read from the app database. get() fetches AppDatabase from its
 * provider when it runs. provideDBMenuOrderDao then passes it to the stored AppDatabaseModule and
 * returns the resulting DAO if it is non-null. The constructor and create only record the module
 * and provider.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.menuorder.DBMenuOrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideDBMenuOrderDaoFactory implements Factory<DBMenuOrderDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideDBMenuOrderDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DBMenuOrderDao get() {
    // Each call repeats the lookup, so this factory holds no DAO of its own.
    return provideDBMenuOrderDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideDBMenuOrderDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideDBMenuOrderDaoFactory(module, appDatabaseProvider);
  }

  public static DBMenuOrderDao provideDBMenuOrderDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // injection never receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDBMenuOrderDao(appDatabase));
  }
}
