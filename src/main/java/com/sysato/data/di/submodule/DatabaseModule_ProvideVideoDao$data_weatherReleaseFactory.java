/*
 * Supplies a VideoDao by handing the DatabaseModule an AppDatabase from a provider and returning
 * the module's result once it has passed a null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.video.VideoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideVideoDao$data_weatherReleaseFactory implements Factory<VideoDao> {
  private final DatabaseModule module;

  /**
   * A provider is held rather than a ready database, so resolution waits until get() and is
   * repeated on every call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideVideoDao$data_weatherReleaseFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoDao get() {
    return provideVideoDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideVideoDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideVideoDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  /**
   * Static form for a caller that already holds the module and the database. It skips the factory
   * and its provider but keeps the same null check.
   */
  public static VideoDao provideVideoDao$data_weatherRelease(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDao$data_weatherRelease(appDatabase));
  }
}
