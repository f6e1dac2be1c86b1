/*
 * Implements Dagger field injection for LocationTaskService. injectMembers asks each Provider for
 * a value and assigns it directly to the service's package-visible fields. The static inject
 * methods each set a single field and need no injector instance.
 */
package com.sysato.wcomlocate.core.fetch;

import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationTaskService_MembersInjector implements MembersInjector<LocationTaskService> {
  private final Provider<LocationSink> locationsDbProvider;

  private final Provider<WcomlocateConfig> configProvider;

  public LocationTaskService_MembersInjector(
      Provider<LocationSink> locationsDbProvider,
      Provider<WcomlocateConfig> configProvider) {
    this.locationsDbProvider = locationsDbProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LocationTaskService> create(
      Provider<LocationSink> locationsDbProvider,
      Provider<WcomlocateConfig> configProvider) {
    return new LocationTaskService_MembersInjector(locationsDbProvider, configProvider);
  }

  @Override
  public void injectMembers(LocationTaskService instance) {
    // locationsDb is set before config, and each get() runs at injection time, not when the
    // injector is created.
    injectLocationsDb(instance, locationsDbProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation records which field of the service this method writes.
   */
  @InjectedFieldSignature("com.sysato.wcomlocate.core.fetch.LocationTaskService.locationsDb")
  public static void injectLocationsDb(LocationTaskService instance, LocationSink locationsDb) {
    instance.locationsDb = locationsDb;
  }

  @InjectedFieldSignature("com.sysato.wcomlocate.core.fetch.LocationTaskService.config")
  public static void injectConfig(LocationTaskService instance, WcomlocateConfig config) {
    instance.config = config;
  }
}
