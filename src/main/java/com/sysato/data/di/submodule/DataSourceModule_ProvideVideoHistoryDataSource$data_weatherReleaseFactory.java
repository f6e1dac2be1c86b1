/*
 * Provides the VideoDataSource binding. It fetches a VideoDataSourceImpl from its provider and
 * passes it to DataSourceModule's provideVideoHistoryDataSource method, whose return type is
 * VideoDataSource. The only state is the module and the implementation provider. Each get call
 * goes through the static helper, which null-checks the module's result.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.datasource.video.VideoDataSource;
import com.sysato.data.datasource.video.VideoDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideVideoHistoryDataSource$data_weatherReleaseFactory implements Factory<VideoDataSource> {
  private final DataSourceModule module;

  /**
   * Supplies the VideoDataSourceImpl. It is resolved again on every get call.
   */
  private final Provider<VideoDataSourceImpl> implProvider;

  public DataSourceModule_ProvideVideoHistoryDataSource$data_weatherReleaseFactory(
      DataSourceModule module, Provider<VideoDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VideoDataSource get() {
    // Each call fetches the implementation and delegates. The factory itself keeps no instance
    // between calls.
    return provideVideoHistoryDataSource$data_weatherRelease(module, implProvider.get());
  }

  public static DataSourceModule_ProvideVideoHistoryDataSource$data_weatherReleaseFactory create(
      DataSourceModule module, Provider<VideoDataSourceImpl> implProvider) {
    return new DataSourceModule_ProvideVideoHistoryDataSource$data_weatherReleaseFactory(module, implProvider);
  }

  public static VideoDataSource provideVideoHistoryDataSource$data_weatherRelease(
      DataSourceModule instance, VideoDataSourceImpl impl) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoHistoryDataSource$data_weatherRelease(impl));
  }
}
