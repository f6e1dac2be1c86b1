/*
 * Fills the three injected fields of the pollen teaser item view (Picasso, device manager and
 * tracking interface) from providers held since construction. injectMembers asks each provider for
 * a value on every call, in that order. It passes each value to a static setter that writes the
 * package-private field directly.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.squareup.picasso.Picasso;
import com.sysato.shared.util.DeviceManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollenTeaserItemView_MembersInjector implements MembersInjector<PollenTeaserItemView> {
  // Providers are read only in injectMembers, so a binding is resolved when a view is injected,
  // not when this object is made.
  private final Provider<Picasso> picassoProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public PollenTeaserItemView_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.picassoProvider = picassoProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  public static MembersInjector<PollenTeaserItemView> create(Provider<Picasso> picassoProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new PollenTeaserItemView_MembersInjector(picassoProvider, deviceManagerProvider, trackingInterfaceProvider);
  }

  @Override
  public void injectMembers(PollenTeaserItemView instance) {
    // All three fields are set before this returns; none of the values is checked for null.
    injectPicasso(instance, picassoProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  // The annotation names the field this setter writes; direct assignment works because the field
  // is package-private in the same package.
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView.picasso")
  public static void injectPicasso(PollenTeaserItemView instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView.deviceManager")
  public static void injectDeviceManager(PollenTeaserItemView instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView.trackingInterface")
  public static void injectTrackingInterface(PollenTeaserItemView instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
