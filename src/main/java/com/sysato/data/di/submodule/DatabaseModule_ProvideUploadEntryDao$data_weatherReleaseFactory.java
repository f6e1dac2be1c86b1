/*
 * Produces an UploadEntryDao for injection. get() pulls an AppDatabase from the stored provider
 * and passes it, with the stored DatabaseModule, to the static provide method, which calls the
 * module and checks the result for null.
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
public final class DatabaseModule_ProvideUploadEntryDao$data_weatherReleaseFactory implements Factory<UploadEntryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Both arguments are kept as given, and the AppDatabase is not looked up until get() runs.
   */
  public DatabaseModule_ProvideUploadEntryDao$data_weatherReleaseFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UploadEntryDao get() {
    return provideUploadEntryDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  /**
   * Static entry point for building the factory; it adds nothing beyond the constructor.
   */
  public static DatabaseModule_ProvideUploadEntryDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUploadEntryDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static UploadEntryDao provideUploadEntryDao$data_weatherRelease(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module method ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadEntryDao$data_weatherRelease(appDatabase));
  }
}
