/*
 * Supplies a PrivacyProtocolEntryDao. get() reads the AppDatabase from its provider and passes it,
 * with the module, to the static provide helper, which calls the module and checks for null.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.privacy.PrivacyProtocolEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope only; this factory itself returns whatever the module yields on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePrivacyProtocolEntryDaoFactory implements Factory<PrivacyProtocolEntryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePrivacyProtocolEntryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PrivacyProtocolEntryDao get() {
    return providePrivacyProtocolEntryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePrivacyProtocolEntryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePrivacyProtocolEntryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Raises NullPointerException if the module returns null, so a non-null DAO is the only possible
   * result.
   */
  public static PrivacyProtocolEntryDao providePrivacyProtocolEntryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyProtocolEntryDao(appDatabase));
  }
}
