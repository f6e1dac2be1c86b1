/*
 * Produces the PrivacyProtocolEntryDataSource binding. It fetches a
 * PrivacyProtocolEntryDataSourceImpl from its provider and lets DataSourceModule return that
 * object as the interface. create and the constructor only store the module and the provider. get
 * does the work on each request, and the static helper wraps the module call in a null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource;
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePrivacyProtocolEntryDataSource$data_weatherReleaseFactory implements Factory<PrivacyProtocolEntryDataSource> {
  private final DataSourceModule module;

  /**
   * Supplies the concrete implementation. It is queried once per get call.
   */
  private final Provider<PrivacyProtocolEntryDataSourceImpl> implProvider;

  public DataSourceModule_ProvidePrivacyProtocolEntryDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<PrivacyProtocolEntryDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrivacyProtocolEntryDataSource get() {
    // Fetches the implementation first, then delegates. Each call repeats both steps, so this
    // factory adds no caching of its own.
    return providePrivacyProtocolEntryDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvidePrivacyProtocolEntryDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<PrivacyProtocolEntryDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvidePrivacyProtocolEntryDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static PrivacyProtocolEntryDataSource providePrivacyProtocolEntryDataSource$data_weatherRelease(
      DataSourceModule instance, PrivacyProtocolEntryDataSourceImpl impl) {
    // If the module method yields null, checkNotNullFromProvides throws a NullPointerException at
    // this point instead of letting null flow into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyProtocolEntryDataSource$data_weatherRelease(impl));
  }
}
