/*
 * Builds LivecamWidgetSettingsHelper objects for dependency injection. get pulls a Context and a
 * TrackingInterface from the two held providers and passes them to newInstance, which calls the
 * constructor. create only stores the providers, and nothing is fetched until get is called.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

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
    // This factory keeps no instance: each call asks both providers again and constructs a new
    // helper.
    return newInstance(contextProvider.get(), trackingInterfaceProvider.get());
  }

  public static LivecamWidgetSettingsHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new LivecamWidgetSettingsHelper_Factory(contextProvider, trackingInterfaceProvider);
  }

  public static LivecamWidgetSettingsHelper newInstance(Context context,
      TrackingInterface tracker) {
    return new LivecamWidgetSettingsHelper(context, tracker);
  }
}
