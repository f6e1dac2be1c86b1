/*
 * Builds PollenRegionsBO objects for Dagger: get asks the stored provider for a DBPollenRegionDao
 * and passes it to newInstance, which calls the package-private constructor. The factory itself
 * constructs a new object on each get call; the singleton scope named in the metadata annotation
 * is applied by whatever holds this factory.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.data.database.pollenregion.DBPollenRegionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollenRegionsBO_Factory implements Factory<PollenRegionsBO> {
  private final Provider<DBPollenRegionDao> pollenRegionDaoProvider;

  public PollenRegionsBO_Factory(Provider<DBPollenRegionDao> pollenRegionDaoProvider) {
    this.pollenRegionDaoProvider = pollenRegionDaoProvider;
  }

  @Override
  public PollenRegionsBO get() {
    return newInstance(pollenRegionDaoProvider.get());
  }

  public static PollenRegionsBO_Factory create(
      Provider<DBPollenRegionDao> pollenRegionDaoProvider) {
    return new PollenRegionsBO_Factory(pollenRegionDaoProvider);
  }

  // Static so callers that already hold a DAO can build the object without a provider.
  public static PollenRegionsBO newInstance(DBPollenRegionDao pollenRegionDao) {
    return new PollenRegionsBO(pollenRegionDao);
  }
}
