/*
 * Supplies VideoHistoryDao instances for injection. get() obtains an AppDatabase from the stored
 * provider and forwards it, together with the stored module, to the module's
 * provideVideoHistoryDao. A null result is turned into an exception. Static create and provide
 * methods repeat construction and provision without needing an existing factory.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.video.VideoHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvideVideoHistoryDaoFactory implements Factory<VideoHistoryDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideVideoHistoryDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoHistoryDao get() {
    return provideVideoHistoryDao(module, appDatabaseProvider.get());
  }

  /**
   * create only wraps the constructor, and neither one checks its arguments for null. A missing
   * module or provider therefore fails only when get() is called.
   */
  public static AppDatabaseModule_ProvideVideoHistoryDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideVideoHistoryDaoFactory(module, appDatabaseProvider);
  }

  public static VideoHistoryDao provideVideoHistoryDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoHistoryDao(appDatabase));
  }
}
