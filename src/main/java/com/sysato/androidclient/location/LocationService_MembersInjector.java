/*
 * Fills the five injected, package-private fields of LocationService from providers. injectMembers
 * asks each provider once and hands the value to a matching static method that assigns the field
 * directly. LocationService calls App.getInjector().inject(this) in its constructor, so all five
 * fields are set before onHandleIntent runs. The static inject methods can also be called on their
 * own to set a single field.
 */
package com.sysato.androidclient.location;

import com.sysato.androidclient.geo.LocationObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  // Each provider is kept and asked only inside injectMembers.
  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<CustomLocationSettings> customLocationSettingsProvider;

  private final Provider<LocationFetchHandler> searchHandlerProvider;

  private final Provider<LocationTimeout> locationTimeoutProvider;

  // The constructor only stores the five providers; none of them is asked here.
  public LocationService_MembersInjector(Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<CustomLocationSettings> customLocationSettingsProvider,
      Provider<LocationFetchHandler> searchHandlerProvider,
      Provider<LocationTimeout> locationTimeoutProvider) {
    this.locationFacadeProvider = locationFacadeProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.customLocationSettingsProvider = customLocationSettingsProvider;
    this.searchHandlerProvider = searchHandlerProvider;
    this.locationTimeoutProvider = locationTimeoutProvider;
  }

  // The static create keeps the same argument order as the constructor and resolves nothing until
  // injectMembers.
  public static MembersInjector<LocationService> create(
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<CustomLocationSettings> customLocationSettingsProvider,
      Provider<LocationFetchHandler> searchHandlerProvider,
      Provider<LocationTimeout> locationTimeoutProvider) {
    return new LocationService_MembersInjector(locationFacadeProvider, locationObserverProvider, customLocationSettingsProvider, searchHandlerProvider, locationTimeoutProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Fields are filled in a fixed order: facade, observer, settings, search handler, then
    // timeout. A provider that throws leaves the fields after it unset.
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectLocationObserver(instance, locationObserverProvider.get());
    injectCustomLocationSettings(instance, customLocationSettingsProvider.get());
    injectSearchHandler(instance, searchHandlerProvider.get());
    injectLocationTimeout(instance, locationTimeoutProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationService.locationFacade")
  public static void injectLocationFacade(LocationService instance,
      LocationFacade locationFacade) {
    // The injected fields of LocationService are not private, so a plain assignment works without
    // reflection.
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationService.locationObserver")
  public static void injectLocationObserver(LocationService instance,
      LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationService.customLocationSettings")
  public static void injectCustomLocationSettings(LocationService instance,
      CustomLocationSettings customLocationSettings) {
    instance.customLocationSettings = customLocationSettings;
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationService.searchHandler")
  public static void injectSearchHandler(LocationService instance,
      LocationFetchHandler searchHandler) {
    instance.searchHandler = searchHandler;
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationService.locationTimeout")
  public static void injectLocationTimeout(LocationService instance,
      LocationTimeout locationTimeout) {
    // LocationService uses this instance's unregisterTimeout when a fix arrives.
    instance.locationTimeout = locationTimeout;
  }
}
