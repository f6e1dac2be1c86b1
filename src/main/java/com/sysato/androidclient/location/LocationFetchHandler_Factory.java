/*
 * Dagger factory that builds LocationFetchHandler from five providers: a context, the retry-job
 * scheduler, the location API service and two coroutine dispatchers. The two dispatchers have the
 * same type and differ only by qualifier, as the QualifierMetadata annotation lists, so their
 * order in the constructor, in create and in newInstance must stay IO first and main second. get()
 * pulls from every provider on each call and constructs a new handler; the singleton scope appears
 * only as metadata here.
 */
package com.sysato.androidclient.location;

import android.content.Context;

import com.sysato.data.service.location.LocationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFetchHandler_Factory implements Factory<LocationFetchHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationFetchRetryJob.Scheduler> retryJobSchedulerProvider;

  private final Provider<LocationApiService> locationApiServiceProvider;

  // Supplies the dispatcher bound under the DispatcherIO qualifier.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // Supplies the dispatcher bound under the DispatcherMain qualifier; swapping it with the IO
  // provider would still compile, because both have the same type.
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
    // Each provider's get() runs on every call, in constructor order, so each handler gets
    // whatever the providers return at that moment.
    return newInstance(contextProvider.get(), retryJobSchedulerProvider.get(), locationApiServiceProvider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get());
  }

  public static LocationFetchHandler_Factory create(Provider<Context> contextProvider,
      Provider<LocationFetchRetryJob.Scheduler> retryJobSchedulerProvider,
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new LocationFetchHandler_Factory(contextProvider, retryJobSchedulerProvider, locationApiServiceProvider, dispatcherIOProvider, dispatcherMainProvider);
  }

  // The arguments go to the LocationFetchHandler constructor in the same order, so a change to
  // that constructor's parameters has to be matched here.
  public static LocationFetchHandler newInstance(Context context,
      LocationFetchRetryJob.Scheduler retryJobScheduler, LocationApiService locationApiService,
      CoroutineDispatcher dispatcherIO, CoroutineDispatcher dispatcherMain) {
    return new LocationFetchHandler(context, retryJobScheduler, locationApiService, dispatcherIO, dispatcherMain);
  }
}
