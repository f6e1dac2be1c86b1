/*
 * Dagger-generated injector that fills five fields of a PollenPushSettingsFragment from providers
 * held since construction. A caller gets one through create, then calls injectMembers on each
 * fragment instance. Each call asks every provider again, in a fixed order, and routes the result
 * through a matching static inject method. Those static methods assign the fragment's fields
 * directly, so the fields must stay visible to this package; they can also be called on their own
 * to set a single field.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.location.settings.LocationSettings;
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
public final class PollenPushSettingsFragment_MembersInjector implements MembersInjector<PollenPushSettingsFragment> {
  // Each of the five providers is asked on every injectMembers call; whether the same object or a
  // new one comes back depends on how the provider is bound.
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<PollenPushController> pollenPushControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public PollenPushSettingsFragment_MembersInjector(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider,
      Provider<PollenPushController> pollenPushControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.pollenPushControllerProvider = pollenPushControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  // Static factory that returns the same thing the constructor builds, taking the providers in the
  // same order.
  public static MembersInjector<PollenPushSettingsFragment> create(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider,
      Provider<PollenPushController> pollenPushControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new PollenPushSettingsFragment_MembersInjector(locationSettingsProvider, pushPreferencesProvider, pushControllerProvider, pollenPushControllerProvider, trackingInterfaceProvider);
  }

  // Resolves and assigns in a fixed order: location settings, push preferences, push controller,
  // pollen push controller, then tracking. A provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(PollenPushSettingsFragment instance) {
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectPushController(instance, pushControllerProvider.get());
    injectPollenPushController(instance, pollenPushControllerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  // The annotation records which fragment field this method writes; the assignment replaces any
  // earlier value without a check.
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment.locationSettings")
  public static void injectLocationSettings(PollenPushSettingsFragment instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment.pushPreferences")
  public static void injectPushPreferences(PollenPushSettingsFragment instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  // Same pattern as the other inject methods: a plain field write with no null check on the
  // argument.
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment.pushController")
  public static void injectPushController(PollenPushSettingsFragment instance,
      PushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment.pollenPushController")
  public static void injectPollenPushController(PollenPushSettingsFragment instance,
      PollenPushController pollenPushController) {
    instance.pollenPushController = pollenPushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment.trackingInterface")
  public static void injectTrackingInterface(PollenPushSettingsFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
