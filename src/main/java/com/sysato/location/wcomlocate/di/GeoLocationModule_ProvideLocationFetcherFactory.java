/*
 * Supplies LocationFetcher objects by calling provideLocationFetcher on a stored GeoLocationModule
 * with four dependencies: a WcomLocationRepository, a LocationRepository, a ConsentTcStringManager
 * and LocationPreferences. get() pulls each from its provider in that order and passes them to the
 * static helper, which invokes the module method and throws if it returns null. The static helper
 * can also be called directly with ready-made values.
 */
package com.sysato.location.wcomlocate.di;

import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.repository.LocationRepository;
import com.sysato.location.repository.WcomLocationRepository;
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher;
import com.sysato.privacy.tcstring.ConsentTcStringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationModule_ProvideLocationFetcherFactory implements Factory<LocationFetcher> {
  /**
   * Held as the object itself, not a Provider, since provideLocationFetcher is an instance method
   * and each get() calls it on this same module.
   */
  private final GeoLocationModule module;

  private final Provider<WcomLocationRepository> wcomLocationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ConsentTcStringManager> tcStringManagerProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  public GeoLocationModule_ProvideLocationFetcherFactory(GeoLocationModule module,
      Provider<WcomLocationRepository> wcomLocationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ConsentTcStringManager> tcStringManagerProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    this.module = module;
    this.wcomLocationRepositoryProvider = wcomLocationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.tcStringManagerProvider = tcStringManagerProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  @Override
  public LocationFetcher get() {
    // All four dependencies are resolved on every call, in parameter order, before the module
    // method runs, so a provider that throws stops construction before the module is reached.
    return provideLocationFetcher(module, wcomLocationRepositoryProvider.get(), locationRepositoryProvider.get(), tcStringManagerProvider.get(), locationPreferencesProvider.get());
  }

  public static GeoLocationModule_ProvideLocationFetcherFactory create(GeoLocationModule module,
      Provider<WcomLocationRepository> wcomLocationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ConsentTcStringManager> tcStringManagerProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    return new GeoLocationModule_ProvideLocationFetcherFactory(module, wcomLocationRepositoryProvider, locationRepositoryProvider, tcStringManagerProvider, locationPreferencesProvider);
  }

  public static LocationFetcher provideLocationFetcher(GeoLocationModule instance,
      WcomLocationRepository wcomLocationRepository, LocationRepository locationRepository,
      ConsentTcStringManager tcStringManager, LocationPreferences locationPreferences) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationFetcher(wcomLocationRepository, locationRepository, tcStringManager, locationPreferences));
  }
}
