/*
 * Hands out an UpdateEntryDao by calling a DatabaseModule method with an AppDatabase taken from
 * its provider. get() and the static provide method share that call, so both paths give the same
 * kind of result for the same database.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.updateentry.UpdateEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only declared as metadata here, and each get() on this factory reaches the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUpdateEntryDao$data_weatherReleaseFactory implements Factory<UpdateEntryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUpdateEntryDao$data_weatherReleaseFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UpdateEntryDao get() {
    return provideUpdateEntryDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUpdateEntryDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUpdateEntryDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static UpdateEntryDao provideUpdateEntryDao$data_weatherRelease(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null DAO leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEntryDao$data_weatherRelease(appDatabase));
  }
}
