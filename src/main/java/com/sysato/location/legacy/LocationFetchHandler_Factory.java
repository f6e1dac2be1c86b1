package com.sysato.location.legacy;

import android.content.Context;

import com.sysato.data.service.location.LocationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton-scoped. Both dispatcher providers have type CoroutineDispatcher, so only the
 * DispatcherIO and DispatcherMain qualifiers tell them apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationFetchHandler_Factory implements Factory<LocationFetchHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationFetchRetryJob.Scheduler> retryJobSchedulerProvider;

  private final Provider<LocationApiService> locationApiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public LocationFetchHandler_Factory(Provider<Context> contextProvider,
      Provider<LocationFetchRetryJob.Scheduler> retryJobSchedulerProvider,
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.contextProvider = contextProvider;
    this.retryJobSchedulerProvider = retryJobSchedulerProvider;
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public LocationFetchHandler get() {
    // The arguments follow constructor order with the IO dispatcher before the main one. Swapping
    // the two still compiles because they share a type.
    return newInstance(contextProvider.get(), retryJobSchedulerProvider.get(), locationApiServiceProvider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get());
  }

  public static LocationFetchHandler_Factory create(Provider<Context> contextProvider,
      Provider<LocationFetchRetryJob.Scheduler> retryJobSchedulerProvider,
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new LocationFetchHandler_Factory(contextProvider, retryJobSchedulerProvider, locationApiServiceProvider, dispatcherIOProvider, dispatcherMainProvider);
  }

  // Builds a handler from explicit dependencies and skips the providers. get() delegates here
  // after resolving each provider.
  public static LocationFetchHandler newInstance(Context context,
      LocationFetchRetryJob.Scheduler retryJobScheduler, LocationApiService locationApiService,
      CoroutineDispatcher dispatcherIO, CoroutineDispatcher dispatcherMain) {
    return new LocationFetchHandler(context, retryJobScheduler, locationApiService, dispatcherIO, dispatcherMain);
  }
}
