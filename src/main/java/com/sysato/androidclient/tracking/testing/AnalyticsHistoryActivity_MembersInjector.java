/*
 * Dagger members injector that sets the bo and trackingPreferences fields of
 * AnalyticsHistoryActivity. injectMembers takes one value from each provider per call, bo before
 * trackingPreferences. It writes them through static inject methods that assign the
 * package-private fields directly, and generated components may call those methods on their own.
 */
package com.sysato.androidclient.tracking.testing;

import com.sysato.androidclient.tracking.TrackingPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsHistoryActivity_MembersInjector implements MembersInjector<AnalyticsHistoryActivity> {
  private final Provider<AnalyticsEntryBO> boProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public AnalyticsHistoryActivity_MembersInjector(Provider<AnalyticsEntryBO> boProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.boProvider = boProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  public static MembersInjector<AnalyticsHistoryActivity> create(
      Provider<AnalyticsEntryBO> boProvider, Provider<TrackingPreferences> trackingPreferencesProvider) {
    // Only stores the providers. Nothing is resolved until injectMembers runs.
    return new AnalyticsHistoryActivity_MembersInjector(boProvider, trackingPreferencesProvider);
  }

  @Override
  public void injectMembers(AnalyticsHistoryActivity instance) {
    injectBo(instance, boProvider.get());
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    injectTrackingPreferences(instance, trackingPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity.bo")
  public static void injectBo(AnalyticsHistoryActivity instance, AnalyticsEntryBO bo) {
    instance.bo = bo;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity.trackingPreferences")
  public static void injectTrackingPreferences(AnalyticsHistoryActivity instance,
      TrackingPreferences trackingPreferences) {
    // Direct assignment with no null check. The field is package-private in the same package.
    instance.trackingPreferences = trackingPreferences;
  }
}
