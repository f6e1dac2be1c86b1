/*
 * Dagger-generated factory for the LocationFetcher binding. get() asks for a Context, the location
 * sink, the location repository and the consent utilities, in that order. It hands them to
 * GeoLocationModule.provideLocationFetcher and passes the result through checkNotNullFromProvides,
 * which throws if the module method returns null. The Singleton scope metadata marks the binding
 * as scoped, but the factory itself keeps no instance. Each get() call builds a new fetcher
 * through the module.
 */
package com.sysato.wcomlocate.di;

import android.content.Context;

import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentUtils;
import com.sysato.location.repository.LocationRepository;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.fetch.LocationFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GeoLocationModule_ProvideLocationFetcherFactory implements Factory<LocationFetcher> {
  private final GeoLocationModule module;

  // Supplies the Android Context forwarded to the module as its first argument.
  private final Provider<Context> contextProvider;

  // The LocationSink dependency is named locationDb in this factory.
  private final Provider<LocationSink> locationDbProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CompliantConsentUtils> consentUtilsProvider;

  public GeoLocationModule_ProvideLocationFetcherFactory(GeoLocationModule module,
      Provider<Context> contextProvider, Provider<LocationSink> locationDbProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CompliantConsentUtils> consentUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationDbProvider = locationDbProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.consentUtilsProvider = consentUtilsProvider;
  }

  @Override
  public LocationFetcher get() {
    // All four providers are queried on every call, before the module method runs.
    return provideLocationFetcher(module, contextProvider.get(), locationDbProvider.get(), locationRepositoryProvider.get(), consentUtilsProvider.get());
  }

  public static GeoLocationModule_ProvideLocationFetcherFactory create(GeoLocationModule module,
      Provider<Context> contextProvider, Provider<LocationSink> locationDbProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CompliantConsentUtils> consentUtilsProvider) {
    // Static constructor wrapper used by the generated component.
    return new GeoLocationModule_ProvideLocationFetcherFactory(module, contextProvider, locationDbProvider, locationRepositoryProvider, consentUtilsProvider);
  }

  public static LocationFetcher provideLocationFetcher(GeoLocationModule instance,
      Context context, LocationSink locationDb, LocationRepository locationRepository,
      CompliantConsentUtils consentUtils) {
    // A null return from the module method causes an exception here rather than a null fetcher.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationFetcher(context, locationDb, locationRepository, consentUtils));
  }
}
