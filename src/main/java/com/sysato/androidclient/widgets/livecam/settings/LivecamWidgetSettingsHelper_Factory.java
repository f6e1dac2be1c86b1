/*
 * Supplies LivecamWidgetSettingsHelper to Dagger by holding providers for a Context and a
 * TrackingInterface. get reads one value from each provider and hands them to newInstance, which
 * runs the constructor. Each get builds a new helper, because the factory stores no instance.
 */
package com.sysato.androidclient.widgets.livecam.settings;

import android.content.Context;

import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LivecamWidgetSettingsHelper_Factory implements Factory<LivecamWidgetSettingsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public LivecamWidgetSettingsHelper_Factory(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public LivecamWidgetSettingsHelper get() {
    // The context is fetched before the tracking interface, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), trackingInterfaceProvider.get());
  }

  public static LivecamWidgetSettingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new LivecamWidgetSettingsHelper_Factory(contextProvider, trackingInterfaceProvider);
  }

  /**
   * Static, so a helper can be built from values that are already at hand without going through
   * providers.
   */
  public static LivecamWidgetSettingsHelper newInstance(Context context,
      TrackingInterface tracking) {
    return new LivecamWidgetSettingsHelper(context, tracking);
  }
}
