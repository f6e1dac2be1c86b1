/*
 * Provides an UploadEntryDao. The factory stores the module and an AppDatabase provider, and get()
 * feeds the provider's database into the static helper, which asks the module for the DAO and
 * null-checks it.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.upload.UploadEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUploadEntryDaoFactory implements Factory<UploadEntryDao> {
  private final DatabaseModule module;

  /**
   * Called lazily inside get(), never in the constructor.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUploadEntryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Performs a new lookup on every call, with nothing kept between calls.
   */
  @Override
  public UploadEntryDao get() {
    return provideUploadEntryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUploadEntryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUploadEntryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable without constructing the factory; a null from the module method surfaces as a
   * NullPointerException.
   */
  public static UploadEntryDao provideUploadEntryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadEntryDao(appDatabase));
  }
}
