/*
 * Builds WidgetSettingsHelper objects for Dagger from a Context, a TrackingInterface and a
 * LocationFacade. create() stores the three providers, and get() reads one value from each per
 * call. newInstance passes those values to the constructor in that same order.
 */
package com.sysato.widget.general.settings;

import android.content.Context;

import com.sysato.location.legacy.LocationFacade;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as metadata, and get() still constructs a new helper every time it
 * runs. Single-instance behaviour therefore depends on the caller holding this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsHelper_Factory implements Factory<WidgetSettingsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  public WidgetSettingsHelper_Factory(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    this.contextProvider = contextProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public WidgetSettingsHelper get() {
    return newInstance(contextProvider.get(), trackingInterfaceProvider.get(), locationFacadeProvider.get());
  }

  public static WidgetSettingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    return new WidgetSettingsHelper_Factory(contextProvider, trackingInterfaceProvider, locationFacadeProvider);
  }

  /**
   * Public and static, so the helper can be built from plain values without any providers.
   */
  public static WidgetSettingsHelper newInstance(Context context,
      TrackingInterface trackingInterface, LocationFacade locationFacade) {
    return new WidgetSettingsHelper(context, trackingInterface, locationFacade);
  }
}
