/*
 * Dagger factory for LocationFetchRetryJob.Scheduler. The empty ScopeMetadata marks it as
 * unscoped, and get() builds a new Scheduler from the current Context on every call.
 */
package com.sysato.androidclient.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFetchRetryJob_Scheduler_Factory implements Factory<LocationFetchRetryJob.Scheduler> {
  private final Provider<Context> contextProvider;

  public LocationFetchRetryJob_Scheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationFetchRetryJob.Scheduler get() {
    return newInstance(contextProvider.get());
  }

  public static LocationFetchRetryJob_Scheduler_Factory create(Provider<Context> contextProvider) {
    return new LocationFetchRetryJob_Scheduler_Factory(contextProvider);
  }

  public static LocationFetchRetryJob.Scheduler newInstance(Context context) {
    return new LocationFetchRetryJob.Scheduler(context);
  }
}
