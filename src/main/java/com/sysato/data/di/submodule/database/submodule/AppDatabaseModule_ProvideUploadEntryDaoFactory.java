/*
 * Supplies UploadEntryDao instances for injection. On each get() the factory asks its AppDatabase
 * provider for a database, then passes it with the stored module to provideUploadEntryDao, and
 * rejects a null result. create wraps the constructor, and the static provide method performs the
 * module call and null check on explicit arguments.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.upload.UploadEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideUploadEntryDaoFactory implements Factory<UploadEntryDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideUploadEntryDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UploadEntryDao get() {
    return provideUploadEntryDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUploadEntryDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideUploadEntryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * This is static so that code already holding a module and a database can obtain the DAO
   * directly. It applies the same null check that get() relies on.
   */
  public static UploadEntryDao provideUploadEntryDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadEntryDao(appDatabase));
  }
}
