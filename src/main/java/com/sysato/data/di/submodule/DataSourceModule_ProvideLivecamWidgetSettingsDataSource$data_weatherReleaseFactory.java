/*
 * Supplies the LivecamWidgetSettingsDataSource interface binding. get asks the provider for a
 * LivecamWidgetSettingsDataSourceImpl and passes it to a DataSourceModule method, which returns it
 * as the interface type. create only stores the module and the provider. The static helper
 * forwards to the module and rejects a null result. The factory holds no state beyond those two
 * references.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource;
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideLivecamWidgetSettingsDataSource$data_weatherReleaseFactory implements Factory<LivecamWidgetSettingsDataSource> {
  /**
   * The module whose provide method does the mapping. It is stored so that get can pass it to the
   * static helper.
   */
  private final DataSourceModule module;

  private final Provider<LivecamWidgetSettingsDataSourceImpl> implProvider;

  public DataSourceModule_ProvideLivecamWidgetSettingsDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<LivecamWidgetSettingsDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LivecamWidgetSettingsDataSource get() {
    // implProvider.get() runs on every call, so whether the implementation is reused depends on
    // that provider and not on this class.
    return provideLivecamWidgetSettingsDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvideLivecamWidgetSettingsDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<LivecamWidgetSettingsDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvideLivecamWidgetSettingsDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static LivecamWidgetSettingsDataSource provideLivecamWidgetSettingsDataSource$data_weatherRelease(
      DataSourceModule instance, LivecamWidgetSettingsDataSourceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here and is not handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSettingsDataSource$data_weatherRelease(impl));
  }
}
