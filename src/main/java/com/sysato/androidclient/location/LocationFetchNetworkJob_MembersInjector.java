/*
 * Fills the context and locationSearchHandler fields of an existing LocationFetchNetworkJob from
 * two providers held by this injector. A caller builds it with create or the constructor and then
 * passes each job to injectMembers. That method asks each provider for a value at call time and
 * assigns the context first, then the handler. The two static inject methods write the fields
 * directly, so those fields must stay visible to this package, and each method can also be called
 * on its own.
 */
package com.sysato.androidclient.location;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFetchNetworkJob_MembersInjector implements MembersInjector<LocationFetchNetworkJob> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationFetchHandler> locationSearchHandlerProvider;

  public LocationFetchNetworkJob_MembersInjector(Provider<Context> contextProvider,
      Provider<LocationFetchHandler> locationSearchHandlerProvider) {
    this.contextProvider = contextProvider;
    this.locationSearchHandlerProvider = locationSearchHandlerProvider;
  }

  public static MembersInjector<LocationFetchNetworkJob> create(
      Provider<Context> contextProvider,
      Provider<LocationFetchHandler> locationSearchHandlerProvider) {
    return new LocationFetchNetworkJob_MembersInjector(contextProvider, locationSearchHandlerProvider);
  }

  // Providers are queried on every call rather than once in the constructor, so repeated
  // injections may receive different instances when a provider creates new ones.
  @Override
  public void injectMembers(LocationFetchNetworkJob instance) {
    injectContext(instance, contextProvider.get());
    injectLocationSearchHandler(instance, locationSearchHandlerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationFetchNetworkJob.context")
  public static void injectContext(LocationFetchNetworkJob instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.LocationFetchNetworkJob.locationSearchHandler")
  public static void injectLocationSearchHandler(LocationFetchNetworkJob instance,
      LocationFetchHandler locationSearchHandler) {
    instance.locationSearchHandler = locationSearchHandler;
  }
}
