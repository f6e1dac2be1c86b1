/*
 * Binds PollenRegionsDataSource, the interface, to a PollenRegionsDataSourceImpl taken from a
 * provider, through a DataSourceModule method. Control runs from get, to the implementation
 * provider, to the static helper, to the module. The helper also checks that the module did not
 * return null.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.pollenregion.PollenRegionsDataSource;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePollenRegionDataSource$data_weatherReleaseFactory implements Factory<PollenRegionsDataSource> {
  /**
   * The module is kept only so that the static helper can be called on it from get.
   */
  private final DataSourceModule module;

  private final Provider<PollenRegionsDataSourceImpl> implProvider;

  public DataSourceModule_ProvidePollenRegionDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<PollenRegionsDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PollenRegionsDataSource get() {
    // The implementation is fetched anew on each call. Any sharing of one instance comes from the
    // supplied provider.
    return providePollenRegionDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvidePollenRegionDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<PollenRegionsDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvidePollenRegionDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static PollenRegionsDataSource providePollenRegionDataSource$data_weatherRelease(
      DataSourceModule instance, PollenRegionsDataSourceImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePollenRegionDataSource$data_weatherRelease(impl));
  }
}
