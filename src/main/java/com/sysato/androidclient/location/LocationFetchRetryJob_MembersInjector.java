/*
 * Dagger members injector that fills the locationSearchHandler field of a LocationFetchRetryJob
 * after the job object exists. injectMembers takes one handler from the provider on each call and
 * hands it to the static injectLocationSearchHandler, which assigns the field directly.
 */
package com.sysato.androidclient.location;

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
public final class LocationFetchRetryJob_MembersInjector implements MembersInjector<LocationFetchRetryJob> {
  private final Provider<LocationFetchHandler> locationSearchHandlerProvider;

  public LocationFetchRetryJob_MembersInjector(
      Provider<LocationFetchHandler> locationSearchHandlerProvider) {
    this.locationSearchHandlerProvider = locationSearchHandlerProvider;
  }

  public static MembersInjector<LocationFetchRetryJob> create(
      Provider<LocationFetchHandler> locationSearchHandlerProvider) {
    return new LocationFetchRetryJob_MembersInjector(locationSearchHandlerProvider);
  }

  @Override
  public void injectMembers(LocationFetchRetryJob instance) {
    // The provider is asked again for each job instance injected.
    injectLocationSearchHandler(instance, locationSearchHandlerProvider.get());
  }

  // The signature names the exact field this method writes; renaming the field in
  // LocationFetchRetryJob has to be matched here.
  @InjectedFieldSignature("com.sysato.androidclient.location.LocationFetchRetryJob.locationSearchHandler")
  public static void injectLocationSearchHandler(LocationFetchRetryJob instance,
      LocationFetchHandler locationSearchHandler) {
    // The field is assigned directly from this class, so it has to stay visible within the
    // package.
    instance.locationSearchHandler = locationSearchHandler;
  }
}
