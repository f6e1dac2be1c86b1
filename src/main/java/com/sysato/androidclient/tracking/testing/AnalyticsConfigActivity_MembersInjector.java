/*
 * Dagger members injector that fills the bo and preferences fields of AnalyticsConfigActivity.
 * injectMembers asks each provider once per call, bo first and then preferences. It assigns the
 * values through the static inject methods, which write the package-private fields directly and
 * can also be called on their own by generated components.
 */
package com.sysato.androidclient.tracking.testing;

import com.sysato.androidclient.tracking.TrackingPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsConfigActivity_MembersInjector implements MembersInjector<AnalyticsConfigActivity> {
  private final Provider<AnalyticsEntryBO> boProvider;

  private final Provider<TrackingPreferences> preferencesProvider;

  public AnalyticsConfigActivity_MembersInjector(Provider<AnalyticsEntryBO> boProvider,
      Provider<TrackingPreferences> preferencesProvider) {
    this.boProvider = boProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AnalyticsConfigActivity> create(
      Provider<AnalyticsEntryBO> boProvider, Provider<TrackingPreferences> preferencesProvider) {
    return new AnalyticsConfigActivity_MembersInjector(boProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AnalyticsConfigActivity instance) {
    // Each injection calls get() again, so whether instances are shared depends on how the
    // providers are scoped.
    injectBo(instance, boProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity.bo")
  public static void injectBo(AnalyticsConfigActivity instance, AnalyticsEntryBO bo) {
    instance.bo = bo;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity.preferences")
  public static void injectPreferences(AnalyticsConfigActivity instance,
      TrackingPreferences preferences) {
    instance.preferences = preferences;
  }
}
