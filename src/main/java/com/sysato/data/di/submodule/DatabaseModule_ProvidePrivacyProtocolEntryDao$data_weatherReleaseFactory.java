/*
 * Supplies a PrivacyProtocolEntryDao to the Dagger graph by passing an AppDatabase, fetched from a
 * provider, to a DatabaseModule method. Both get() and the static provide method end in that one
 * module call, and a null result is rejected there.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePrivacyProtocolEntryDao$data_weatherReleaseFactory implements Factory<PrivacyProtocolEntryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePrivacyProtocolEntryDao$data_weatherReleaseFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The AppDatabase is fetched here rather than in the constructor, so it is resolved on each
   * call. Nothing in this class caches the DAO, and the module method runs every time.
   */
  @Override
  public PrivacyProtocolEntryDao get() {
    return providePrivacyProtocolEntryDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePrivacyProtocolEntryDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePrivacyProtocolEntryDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static PrivacyProtocolEntryDao providePrivacyProtocolEntryDao$data_weatherRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyProtocolEntryDao$data_weatherRelease(appDatabase));
  }
}
