/*
 * Dagger factory that builds a WidgetForegroundTracking from a provided TrackingInterface.
 */
package com.sysato.androidclient.widgets;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetForegroundTracking_Factory implements Factory<WidgetForegroundTracking> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public WidgetForegroundTracking_Factory(Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  /**
   * Pulls a TrackingInterface from the provider and constructs a new tracking object on every
   * call.
   */
  @Override
  public WidgetForegroundTracking get() {
    return newInstance(trackingInterfaceProvider.get());
  }

  /**
   * Static factory that wraps the provider in a new factory instance.
   */
  public static WidgetForegroundTracking_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new WidgetForegroundTracking_Factory(trackingInterfaceProvider);
  }

  /**
   * Builds the object directly from a TrackingInterface that has already been resolved; get()
   * delegates here.
   */
  public static WidgetForegroundTracking newInstance(TrackingInterface trackingInterface) {
    return new WidgetForegroundTracking(trackingInterface);
  }
}
