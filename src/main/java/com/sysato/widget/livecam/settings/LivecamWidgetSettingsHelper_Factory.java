/*
 * Supplies LivecamWidgetSettingsHelper instances to Dagger by taking a context, a tracking
 * interface and a location facade from three providers and passing them to the helper's
 * constructor. The providers are fixed when the factory is built. Each get() call asks every
 * provider again and builds a new helper, so any reuse of one instance has to come from whatever
 * wraps this factory.
 */
package com.sysato.widget.livecam.settings;

import android.content.Context;

import com.sysato.location.legacy.LocationFacade;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata. Nothing in this class keeps or returns an
 * earlier helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivecamWidgetSettingsHelper_Factory implements Factory<LivecamWidgetSettingsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  public LivecamWidgetSettingsHelper_Factory(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    this.contextProvider = contextProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public LivecamWidgetSettingsHelper get() {
    // Arguments go in the constructor's order: context, then tracking interface, then location
    // facade.
    return newInstance(contextProvider.get(), trackingInterfaceProvider.get(), locationFacadeProvider.get());
  }

  public static LivecamWidgetSettingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    return new LivecamWidgetSettingsHelper_Factory(contextProvider, trackingInterfaceProvider, locationFacadeProvider);
  }

  // This is static, so callers that already hold the three values can reach the same constructor
  // without any providers.
  public static LivecamWidgetSettingsHelper newInstance(Context context,
      TrackingInterface trackingInterface, LocationFacade locationFacade) {
    return new LivecamWidgetSettingsHelper(context, trackingInterface, locationFacade);
  }
}
