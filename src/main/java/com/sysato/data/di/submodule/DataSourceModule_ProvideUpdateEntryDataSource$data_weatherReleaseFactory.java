/*
 * Turns a provided UpdateEntryDataSourceImpl into the UpdateEntryDataSource interface binding by
 * delegating to DataSourceModule. The stored module and implementation provider are the only
 * state. get resolves the implementation on every call and then goes through the static helper,
 * which rejects a null return from the module.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.updateentry.UpdateEntryDataSource;
import com.sysato.data.datasource.updateentry.UpdateEntryDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideUpdateEntryDataSource$data_weatherReleaseFactory implements Factory<UpdateEntryDataSource> {
  private final DataSourceModule module;

  /**
   * Source of the implementation. It is read on each get call and never stored.
   */
  private final Provider<UpdateEntryDataSourceImpl> implProvider;

  public DataSourceModule_ProvideUpdateEntryDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<UpdateEntryDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpdateEntryDataSource get() {
    // Builds the result freshly per call. Any reuse of instances is up to the provider passed to
    // create.
    return provideUpdateEntryDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvideUpdateEntryDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<UpdateEntryDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvideUpdateEntryDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static UpdateEntryDataSource provideUpdateEntryDataSource$data_weatherRelease(
      DataSourceModule instance, UpdateEntryDataSourceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null binding is reported where it is produced.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEntryDataSource$data_weatherRelease(impl));
  }
}
