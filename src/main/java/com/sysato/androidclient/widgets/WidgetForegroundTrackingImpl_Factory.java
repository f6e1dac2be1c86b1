/*
 * A Dagger factory that builds WidgetForegroundTrackingImpl from a TrackingInterface provider. The
 * singleton scope metadata makes the component keep one instance, while this factory itself
 * creates a new object on every get().
 */
package com.sysato.androidclient.widgets;

import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class WidgetForegroundTrackingImpl_Factory implements Factory<WidgetForegroundTrackingImpl> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public WidgetForegroundTrackingImpl_Factory(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public WidgetForegroundTrackingImpl get() {
    return newInstance(trackingInterfaceProvider.get());
  }

  public static WidgetForegroundTrackingImpl_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new WidgetForegroundTrackingImpl_Factory(trackingInterfaceProvider);
  }

  /**
   * Takes a TrackingInterface that is already in hand and skips the provider entirely.
   */
  public static WidgetForegroundTrackingImpl newInstance(TrackingInterface trackingInterface) {
    return new WidgetForegroundTrackingImpl(trackingInterface);
  }
}
