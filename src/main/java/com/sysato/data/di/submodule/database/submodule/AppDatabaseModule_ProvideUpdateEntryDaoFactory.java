/*
 * Supplies UpdateEntryDao instances for injection. get() resolves an AppDatabase through the held
 * provider, then calls the stored module's provideUpdateEntryDao with it, and checks that the
 * result is not null. Static create and provideUpdateEntryDao mirror the constructor and get() for
 * callers that work without a factory instance.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.updateentry.UpdateEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideUpdateEntryDaoFactory implements Factory<UpdateEntryDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Both arguments are stored as given and are only used once get() runs. The database provider is
   * not queried at construction.
   */
  public AppDatabaseModule_ProvideUpdateEntryDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UpdateEntryDao get() {
    return provideUpdateEntryDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUpdateEntryDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideUpdateEntryDaoFactory(module, appDatabaseProvider);
  }

  public static UpdateEntryDao provideUpdateEntryDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEntryDao(appDatabase));
  }
}
