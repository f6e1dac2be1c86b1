/*
 * Binds the WidgetSettingsDataSource interface to a WidgetSettingsDataSourceImpl, the same type
 * that WidgetSettingsDataSourceImpl_Factory constructs. get pulls the implementation from the
 * provider, then the static helper hands it to DataSourceModule and rejects a null result. create
 * and the constructor only store the two references.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideWidgetSettingsDataSource$data_weatherReleaseFactory implements Factory<WidgetSettingsDataSource> {
  private final DataSourceModule module;

  /**
   * Provider of the concrete implementation. Which instance it returns is decided outside this
   * class.
   */
  private final Provider<WidgetSettingsDataSourceImpl> implProvider;

  public DataSourceModule_ProvideWidgetSettingsDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<WidgetSettingsDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetSettingsDataSource get() {
    // The provider is queried on every call, so this factory does not make the binding a single
    // shared object.
    return provideWidgetSettingsDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvideWidgetSettingsDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<WidgetSettingsDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvideWidgetSettingsDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static WidgetSettingsDataSource provideWidgetSettingsDataSource$data_weatherRelease(
      DataSourceModule instance, WidgetSettingsDataSourceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // stopping a null binding at its source.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetSettingsDataSource$data_weatherRelease(impl));
  }
}
