/*
 * Creates WidgetSettingsHelper objects from a Context provider and a TrackingInterface provider.
 * get asks both providers for their current values and builds a new helper on each call. create
 * wraps the providers in a factory, and newInstance calls the constructor directly with the given
 * values.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetSettingsHelper_Factory implements Factory<WidgetSettingsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public WidgetSettingsHelper_Factory(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public WidgetSettingsHelper get() {
    return newInstance(contextProvider.get(), trackingInterfaceProvider.get());
  }

  public static WidgetSettingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new WidgetSettingsHelper_Factory(contextProvider, trackingInterfaceProvider);
  }

  public static WidgetSettingsHelper newInstance(Context context,
      TrackingInterface tracking) {
    return new WidgetSettingsHelper(context, tracking);
  }
}
