/*
 * Exposes UploadEntryDataSourceImpl as the UploadEntryDataSource interface. It reads the
 * implementation from a provider and passes it to a DataSourceModule method. create records the
 * module and provider. get performs the lookup on each call. The static helper forwards the
 * implementation to the module and checks the result for null.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.uploadEntry.UploadEntryDataSource;
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideUploadEntryDataSource$data_weatherReleaseFactory implements Factory<UploadEntryDataSource> {
  private final DataSourceModule module;

  /**
   * Provider of the implementation. It is consulted on every get call.
   */
  private final Provider<UploadEntryDataSourceImpl> implProvider;

  public DataSourceModule_ProvideUploadEntryDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<UploadEntryDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UploadEntryDataSource get() {
    // Resolves the implementation and then delegates. Nothing is cached, so a second call repeats
    // the provider lookup.
    return provideUploadEntryDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvideUploadEntryDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<UploadEntryDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvideUploadEntryDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static UploadEntryDataSource provideUploadEntryDataSource$data_weatherRelease(
      DataSourceModule instance, UploadEntryDataSourceImpl impl) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null binding fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadEntryDataSource$data_weatherRelease(impl));
  }
}
