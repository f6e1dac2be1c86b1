/*
 * Builds LocationApiServiceImpl instances for Dagger from providers of a Context, LocationsApi,
 * HeaderManager and CoroutineDispatcher. Construction happens in two steps: the factory first
 * stores the providers, then each get() resolves all four and hands them to newInstance, with no
 * caching between calls.
 */
package com.sysato.data.service.location;

import android.content.Context;

import com.sysato.data.api.matlocq.LocationsApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class LocationApiServiceImpl_Factory implements Factory<LocationApiServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationsApi> locationsApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Parameter order matches newInstance and the built class's constructor, so values are passed
   * positionally without reordering.
   */
  public LocationApiServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationsApi> locationsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.locationsApiProvider = locationsApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public LocationApiServiceImpl get() {
    // If a provider throws, the exception reaches the caller, and providers to its right in the
    // argument list are never called.
    return newInstance(contextProvider.get(), locationsApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static LocationApiServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationsApi> locationsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new LocationApiServiceImpl_Factory(contextProvider, locationsApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  public static LocationApiServiceImpl newInstance(Context context, LocationsApi locationsApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new LocationApiServiceImpl(context, locationsApi, headerManager, dispatcherIO);
  }
}
