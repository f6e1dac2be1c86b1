/*
 * Dagger factory that builds a new RadarMapPreviewTracking on each get() call. It passes in the
 * TrackingInterface fetched from the stored provider at that moment.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarMapPreviewTracking_Factory implements Factory<RadarMapPreviewTracking> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public RadarMapPreviewTracking_Factory(Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public RadarMapPreviewTracking get() {
    return newInstance(trackingInterfaceProvider.get());
  }

  public static RadarMapPreviewTracking_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new RadarMapPreviewTracking_Factory(trackingInterfaceProvider);
  }

  /**
   * Builds the tracker directly from a TrackingInterface that has already been obtained, with no
   * provider involved.
   */
  public static RadarMapPreviewTracking newInstance(TrackingInterface trackingInterface) {
    return new RadarMapPreviewTracking(trackingInterface);
  }
}
