/*
 * Creates a VideoHistoryDao for the graph by chaining the stored AppDatabase provider into the
 * module's provide method. get() does the lookup, and the static helper makes the call and applies
 * a null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.video.VideoHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideVideoHistoryDaoFactory implements Factory<VideoHistoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideVideoHistoryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Both the database lookup and the module call repeat on every invocation.
   */
  @Override
  public VideoHistoryDao get() {
    return provideVideoHistoryDao(module, appDatabaseProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get() is called.
   */
  public static DatabaseModule_ProvideVideoHistoryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideVideoHistoryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A NullPointerException is thrown if the module hands back null.
   */
  public static VideoHistoryDao provideVideoHistoryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoHistoryDao(appDatabase));
  }
}
