/*
 * Builds WcomLocationRepository objects for dependency injection: it keeps one Provider per
 * constructor argument and, on each get(), pulls a value from each and passes them to the
 * constructor. create() wraps providers into a factory, and newInstance() builds a repository from
 * values already at hand.
 */
package com.sysato.location.repository;

import android.content.Context;

import com.sysato.location.datasource.WcomLocationEntryDataSource;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WcomLocationRepository_Factory implements Factory<WcomLocationRepository> {
  /**
   * Providers are stored instead of values, so each get() asks them again; whether that yields
   * shared or new objects depends on each Provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<WcomLocationEntryDataSource> locationEntryDataSourceProvider;

  public WcomLocationRepository_Factory(Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationEntryDataSource> locationEntryDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.locationEntryDataSourceProvider = locationEntryDataSourceProvider;
  }

  @Override
  public WcomLocationRepository get() {
    // Java evaluates arguments left to right, so the context is fetched first; nothing is cached,
    // so two calls give two repositories.
    return newInstance(contextProvider.get(), configProvider.get(), locationEntryDataSourceProvider.get());
  }

  public static WcomLocationRepository_Factory create(Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationEntryDataSource> locationEntryDataSourceProvider) {
    return new WcomLocationRepository_Factory(contextProvider, configProvider, locationEntryDataSourceProvider);
  }

  public static WcomLocationRepository newInstance(Context context, WcomlocateConfig config,
      WcomLocationEntryDataSource locationEntryDataSource) {
    return new WcomLocationRepository(context, config, locationEntryDataSource);
  }
}
