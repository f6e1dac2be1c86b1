package com.sysato.androidclient.widgets.tracking;

import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetForegroundTracking_Factory implements Factory<WidgetForegroundTracking> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public WidgetForegroundTracking_Factory(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public WidgetForegroundTracking get() {
    return newInstance(trackingInterfaceProvider.get());
  }

  public static WidgetForegroundTracking_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new WidgetForegroundTracking_Factory(trackingInterfaceProvider);
  }

  public static WidgetForegroundTracking newInstance(TrackingInterface trackingInterface) {
    return new WidgetForegroundTracking(trackingInterface);
  }
}
