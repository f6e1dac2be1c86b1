/*
 * Gets the location-entry DAO by calling provideLocationEntryDao on a LocationModule, passing it a
 * WcomLocateDataBase from a provider. The same module instance is kept and used on every call, and
 * the database comes from its own provider.
 */
package com.sysato.location.di.module;

import com.sysato.location.database.WcomLocateDataBase;
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideLocationEntryDaoFactory implements Factory<WcomLocationEntryDao> {
  private final LocationModule module;

  private final Provider<WcomLocateDataBase> locationDatabaseProvider;

  public LocationModule_ProvideLocationEntryDaoFactory(LocationModule module,
      Provider<WcomLocateDataBase> locationDatabaseProvider) {
    this.module = module;
    this.locationDatabaseProvider = locationDatabaseProvider;
  }

  @Override
  public WcomLocationEntryDao get() {
    return provideLocationEntryDao(module, locationDatabaseProvider.get());
  }

  public static LocationModule_ProvideLocationEntryDaoFactory create(LocationModule module,
      Provider<WcomLocateDataBase> locationDatabaseProvider) {
    return new LocationModule_ProvideLocationEntryDaoFactory(module, locationDatabaseProvider);
  }

  public static WcomLocationEntryDao provideLocationEntryDao(LocationModule instance,
      WcomLocateDataBase locationDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationEntryDao(locationDatabase));
  }
}
