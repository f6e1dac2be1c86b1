/*
 * Creates PollenRegionsDataSourceImpl objects by combining a PollenRegionDao with the coroutine
 * dispatcher qualified as DispatcherIO. The constructor, or create(), captures the two providers,
 * get() resolves both on each call, and newInstance performs the construction from plain values.
 */
package com.sysato.data.datasource.pollenregion;

import com.sysato.data.database.pollenregion.PollenRegionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each get() produces a separate instance.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class PollenRegionsDataSourceImpl_Factory implements Factory<PollenRegionsDataSourceImpl> {
  private final Provider<PollenRegionDao> pollenRegionDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PollenRegionsDataSourceImpl_Factory(Provider<PollenRegionDao> pollenRegionDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.pollenRegionDaoProvider = pollenRegionDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PollenRegionsDataSourceImpl get() {
    // Both providers are resolved again on each call, so whether the DAO and dispatcher are shared
    // objects depends on what those providers return.
    return newInstance(pollenRegionDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static PollenRegionsDataSourceImpl_Factory create(
      Provider<PollenRegionDao> pollenRegionDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PollenRegionsDataSourceImpl_Factory(pollenRegionDaoProvider, dispatcherIOProvider);
  }

  /**
   * Static and provider-free, so it can build the data source directly from a DAO and a dispatcher
   * already in hand.
   */
  public static PollenRegionsDataSourceImpl newInstance(PollenRegionDao pollenRegionDao,
      CoroutineDispatcher dispatcherIO) {
    return new PollenRegionsDataSourceImpl(pollenRegionDao, dispatcherIO);
  }
}
