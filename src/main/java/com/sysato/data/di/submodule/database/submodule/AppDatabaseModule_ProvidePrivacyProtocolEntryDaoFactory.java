/*
 * Supplies PrivacyProtocolEntryDao instances for injection. get() pulls an AppDatabase from the
 * stored provider and hands it, with the stored module, to the module's
 * providePrivacyProtocolEntryDao method. A null result is rejected. Static create and provide
 * methods expose the same steps to callers that hold no factory.
 */
package com.sysato.data.di.submodule.database.submodule;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.privacy.PrivacyProtocolEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records the binding as singleton, but nothing in this class caches. get()
 * produces a new module call whenever it is invoked.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseModule_ProvidePrivacyProtocolEntryDaoFactory implements Factory<PrivacyProtocolEntryDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvidePrivacyProtocolEntryDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PrivacyProtocolEntryDao get() {
    return providePrivacyProtocolEntryDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvidePrivacyProtocolEntryDaoFactory create(
      AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvidePrivacyProtocolEntryDaoFactory(module, appDatabaseProvider);
  }

  public static PrivacyProtocolEntryDao providePrivacyProtocolEntryDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null return from the module method raises an exception here instead of reaching the code
    // that asked for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyProtocolEntryDao(appDatabase));
  }
}
