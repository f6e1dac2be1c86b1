/*
 * Writes a TrackingInterface into the trackingInterface field of an already built
 * PollenSettingsFragment. create stores the provider once, and injectMembers is then called for
 * each fragment instance. injectTrackingInterface performs the single assignment and can also be
 * used alone with a ready value.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PollenSettingsFragment_MembersInjector implements MembersInjector<PollenSettingsFragment> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public PollenSettingsFragment_MembersInjector(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  public static MembersInjector<PollenSettingsFragment> create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new PollenSettingsFragment_MembersInjector(trackingInterfaceProvider);
  }

  // Draws a value from the provider on every call; a null instance makes the field write throw
  // NullPointerException.
  @Override
  public void injectMembers(PollenSettingsFragment instance) {
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  // The field is written directly, so trackingInterface must stay reachable from this package, and
  // the annotation string names that exact field; a rename needs both changed together.
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment.trackingInterface")
  public static void injectTrackingInterface(PollenSettingsFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
