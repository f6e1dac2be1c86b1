/*
 * Builds a WcomLocationEntryDataSource from a WcomLocationEntryDao and a CoroutineDispatcher, each
 * taken from a provider. The graph makes the factory through create. get resolves both providers
 * on every call and passes the values to newInstance, which calls the constructor.
 */
package com.sysato.location.datasource;

import com.sysato.location.database.wcomlocation.WcomLocationEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope is only recorded here, and nothing in this class holds an instance. The
 * dispatcher must be the one bound under DispatcherIO.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class WcomLocationEntryDataSource_Factory implements Factory<WcomLocationEntryDataSource> {
  private final Provider<WcomLocationEntryDao> locationEntryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WcomLocationEntryDataSource_Factory(
      Provider<WcomLocationEntryDao> locationEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.locationEntryDaoProvider = locationEntryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WcomLocationEntryDataSource get() {
    return newInstance(locationEntryDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static WcomLocationEntryDataSource_Factory create(
      Provider<WcomLocationEntryDao> locationEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WcomLocationEntryDataSource_Factory(locationEntryDaoProvider, dispatcherIOProvider);
  }

  /**
   * Builds the data source from values the caller supplies, without providers.
   */
  public static WcomLocationEntryDataSource newInstance(WcomLocationEntryDao locationEntryDao,
      CoroutineDispatcher dispatcherIO) {
    return new WcomLocationEntryDataSource(locationEntryDao, dispatcherIO);
  }
}
