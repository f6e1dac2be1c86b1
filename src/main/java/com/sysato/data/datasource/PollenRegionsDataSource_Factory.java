/*
 * Supplies PollenRegionsDataSource objects to Dagger by resolving a NewDBPollenRegionDao provider
 * and a DispatcherIO-qualified CoroutineDispatcher provider, then passing both to newInstance. The
 * factory holds only the two providers and never a built instance. With ScopeMetadata empty, the
 * binding is unscoped.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.pollenregion.NewDBPollenRegionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class PollenRegionsDataSource_Factory implements Factory<PollenRegionsDataSource> {
  private final Provider<NewDBPollenRegionDao> pollenRegionDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PollenRegionsDataSource_Factory(Provider<NewDBPollenRegionDao> pollenRegionDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.pollenRegionDaoProvider = pollenRegionDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PollenRegionsDataSource get() {
    // A null provider given to the constructor is stored unchecked and only fails here, with a
    // NullPointerException.
    return newInstance(pollenRegionDaoProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor; it only stores the providers
   * and resolves nothing.
   */
  public static PollenRegionsDataSource_Factory create(
      Provider<NewDBPollenRegionDao> pollenRegionDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PollenRegionsDataSource_Factory(pollenRegionDaoProvider, dispatcherIOProvider);
  }

  public static PollenRegionsDataSource newInstance(NewDBPollenRegionDao pollenRegionDao,
      CoroutineDispatcher dispatcherIO) {
    return new PollenRegionsDataSource(pollenRegionDao, dispatcherIO);
  }
}
