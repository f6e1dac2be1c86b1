/*
 * Supplies WidgetSettingsHelper instances from a context provider and a tracking interface
 * provider. get pulls a fresh value from each provider and passes them to newInstance, which only
 * runs the injected constructor. The Singleton scope recorded in ScopeMetadata is not applied in
 * this class, so every get call builds a new helper unless the caller caches it.
 */
package com.sysato.androidclient.widgets.general.settings;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetSettingsHelper_Factory implements Factory<WidgetSettingsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public WidgetSettingsHelper_Factory(
      Provider<Context> contextProvider,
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

  // Static, so a helper can be built from ready values without any providers.
  public static WidgetSettingsHelper newInstance(Context context,
      TrackingInterface trackingInterface) {
    return new WidgetSettingsHelper(context, trackingInterface);
  }
}
